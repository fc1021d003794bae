/*
 * Builds a Transcoder around a TranscoderListenerFactory; get resolves the provider and passes the
 * result to newConverter.
 */
package ru.meltenex.shared.video_recorder.converter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConverterFactory implements Factory<Transcoder> {
    private final Provider<TranscoderListenerFactory> listenerFactory;

    public ConverterFactory(Provider<TranscoderListenerFactory> listenerFactory) {
        this.listenerFactory = listenerFactory;
    }

    public static ConverterFactory create(Provider<TranscoderListenerFactory> listenerFactory) {
        return new ConverterFactory(listenerFactory);
    }

    public static Transcoder newConverter(TranscoderListenerFactory listenerFactory) {
        return new Transcoder(listenerFactory);
    }

    /**
     * The listener factory is fetched anew on each call, so Transcoders share one only if its
     * binding returns the same object.
     */
    @Override
    public Transcoder get() {
        return newConverter(listenerFactory.get());
    }

}
