/*
 * Supplies ContentUriHelper objects, built from an Android Context, to Dagger. get() resolves the
 * Context provider on each call and hands the result to newInstance, which calls the constructor.
 */
package ru.meltenex.shared.video_recorder.util;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Фабрика ContentUriHelper.
 * Создает помощник по content URI с зависимостью Context.
 */
public final class VideoFileHelperFactory implements Factory<ContentUriHelper> {
    private final javax.inject.Provider<Context> contextProvider;

    public VideoFileHelperFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static VideoFileHelperFactory create(javax.inject.Provider<Context> contextProvider) {
        return new VideoFileHelperFactory(contextProvider);
    }

    /**
     * Bypasses the provider for callers that already have a Context.
     */
    public static ContentUriHelper newInstance(Context context) {
        return new ContentUriHelper(context);
    }

    @Override
    public ContentUriHelper get() {
        // Every call yields a distinct helper. The Context object itself is whatever the provider
        // returns, possibly the same one each time.
        return newInstance(contextProvider.get());
    }
}
