/*
 * Builds AppPreferences objects through Dagger's Factory interface: get() asks the stored Context
 * provider for a Context and passes it to newInstance, which calls the AppPreferences constructor,
 * so each get() yields a new instance.
 */
package ru.meltenex.sunlight.prefs;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    public AppPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppPreferencesFactory create(Provider<Context> contextProvider) {
        return new AppPreferencesFactory(contextProvider);
    }

    public static AppPreferences newInstance(Context context) {
        return new AppPreferences(context);
    }

    @Override
    public AppPreferences get() {
        return newInstance(contextProvider.get());
    }
}
