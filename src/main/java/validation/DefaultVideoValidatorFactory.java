/*
 * A Dagger factory for the video validator: create only stores the inspector provider, and each
 * get asks that provider for an inspector and wraps it in a new validator, so no validator is
 * cached here.
 */
package validation;

import dagger.internal.Factory;
import ru.meltenex.shared.video_recorder.util.VideoFileInspector;

import video.validation2.DefaultVideoValidator;

/**
 * Builds a new DefaultVideoValidator on every get, on the file inspector that its provider gives.
 */
public final class DefaultVideoValidatorFactory implements Factory<DefaultVideoValidator> {

    private final javax.inject.Provider<VideoFileInspector> videoUtilsProvider;

    private DefaultVideoValidatorFactory(javax.inject.Provider<VideoFileInspector> videoUtilsProvider) {
        this.videoUtilsProvider = videoUtilsProvider;
    }

    public static DefaultVideoValidatorFactory create(javax.inject.Provider<VideoFileInspector> videoUtilsProvider) {
        return new DefaultVideoValidatorFactory(videoUtilsProvider);
    }

    @Override
    public DefaultVideoValidator get() {
        // Whether validators share an inspector depends on what the provider returns.
        return new DefaultVideoValidator(videoUtilsProvider.get());
    }
}
