/*
 * Builds a SaveServerTimeInterceptorFactory for Dagger, passing its constructor an AppPreferences2
 * taken from a provider. The provider is kept unresolved until get runs, and each get makes a new
 * SaveServerTimeInterceptorFactory through newInstance.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.prefs.AppPreferences2;

public final class SaveServerTimeInterceptorFactory_Factory implements Factory<SaveServerTimeInterceptorFactory> {
    private final Provider<AppPreferences2> corePreferencesProvider;

    public SaveServerTimeInterceptorFactory_Factory(Provider<AppPreferences2> corePreferencesProvider) {
        this.corePreferencesProvider = corePreferencesProvider;
    }

    public static SaveServerTimeInterceptorFactory_Factory create(Provider<AppPreferences2> corePreferencesProvider) {
        return new SaveServerTimeInterceptorFactory_Factory(corePreferencesProvider);
    }

    /**
     * Lets a caller that already holds an AppPreferences2 build the product without a provider.
     */
    public static SaveServerTimeInterceptorFactory newInstance(AppPreferences2 corePreferences) {
        return new SaveServerTimeInterceptorFactory(corePreferences);
    }

    @Override
    public SaveServerTimeInterceptorFactory get() {
        // The AppPreferences2 is resolved on every call, not once when the factory is built.
        return newInstance(corePreferencesProvider.get());
    }
}
