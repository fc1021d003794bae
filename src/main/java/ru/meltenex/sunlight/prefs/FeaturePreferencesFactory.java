package ru.meltenex.sunlight.prefs;

import android.content.Context;

import javax.inject.Provider;

import ne.d_2;

/**
 * Builds a FeaturePreferences from the Context supplied by contextProvider.
 */
public final class FeaturePreferencesFactory implements d_2<FeaturePreferences> {
    private final Provider<Context> contextProvider;

    public FeaturePreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FeaturePreferencesFactory create(Provider<Context> contextProvider) {
        return new FeaturePreferencesFactory(contextProvider);
    }

    public static FeaturePreferences newInstance(Context context) {
        return new FeaturePreferences(context);
    }

    @Override
    public FeaturePreferences get() {
        // Each call reads the Context again and constructs a new FeaturePreferences; nothing is
        // cached in this factory.
        return newInstance(contextProvider.get());
    }
}
