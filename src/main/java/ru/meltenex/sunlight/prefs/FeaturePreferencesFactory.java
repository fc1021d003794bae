/*
 * Supplies FeaturePreferences through Dagger's Factory interface. The Context comes from the
 * provider held since construction and is fetched anew on every get() call, then handed to
 * newInstance, which constructs the object and returns it.
 */
package ru.meltenex.sunlight.prefs;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturePreferencesFactory implements Factory<FeaturePreferences> {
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
        return newInstance(contextProvider.get());
    }
}
