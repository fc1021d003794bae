/*
 * Supplies ValidationMessages objects, built from an Android Context, to Dagger. get() pulls the
 * Context from the stored provider each time and passes it through newInstance to the constructor.
 */
package ru.meltenex.shared.video_recorder.util;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Фабрика ValidationMessages.
 * Создает экземпляр на основе Context.
 */
public final class VideoCacheManagerFactory implements Factory<ValidationMessages> {
    private final javax.inject.Provider<Context> contextProvider;

    public VideoCacheManagerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static VideoCacheManagerFactory create(javax.inject.Provider<Context> contextProvider) {
        return new VideoCacheManagerFactory(contextProvider);
    }

    /**
     * Direct route for callers that already have a Context; it bypasses the provider.
     */
    public static ValidationMessages newInstance(Context context) {
        return new ValidationMessages(context);
    }

    @Override
    public ValidationMessages get() {
        // A new ValidationMessages is constructed on every call; only the Context may be shared,
        // depending on the provider.
        return newInstance(contextProvider.get());
    }
}
