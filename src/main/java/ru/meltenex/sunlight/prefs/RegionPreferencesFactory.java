/*
 * Creates RegionPreferences on demand: get() pulls a Context from contextProvider and forwards it
 * to newInstance, which calls the constructor. The static create and the public constructor are
 * equivalent ways to build the factory around that provider.
 */
package ru.meltenex.sunlight.prefs;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionPreferencesFactory implements Factory<RegionPreferences> {
    private final Provider<Context> contextProvider;

    public RegionPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RegionPreferencesFactory create(Provider<Context> contextProvider) {
        return new RegionPreferencesFactory(contextProvider);
    }

    public static RegionPreferences newInstance(Context context) {
        return new RegionPreferences(context);
    }

    @Override
    public RegionPreferences get() {
        return newInstance(contextProvider.get());
    }
}
