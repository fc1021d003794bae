/*
 * Supplies TusClientFactory instances to the dependency graph, each built from the
 * SharedPreferences that preferencesProvider returns.
 */
package ru.meltenex.shared.video_recorder.tus;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TusPreferencesStoreFactory implements Factory<TusClientFactory> {

    private final Provider<SharedPreferences> preferencesProvider;

    public TusPreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static TusPreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new TusPreferencesStoreFactory(preferencesProvider);
    }

    public static TusClientFactory newInstance(SharedPreferences preferences) {
        return new TusClientFactory(preferences);
    }

    @Override
    public TusClientFactory get() {
        // Each get() asks the provider for preferences and builds a new TusClientFactory, so
        // nothing is cached here; any scoping lives in the provider.
        return newInstance(preferencesProvider.get());
    }
}
