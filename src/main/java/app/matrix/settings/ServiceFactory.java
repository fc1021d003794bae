/*
 * Builds MatrixSettings objects from a Context and a SettingsRepository. The constructor only
 * stores the two providers, and get() reads both at call time and hands them to createService, so
 * each call yields a new MatrixSettings. Code that already holds both dependencies can call
 * createService directly and skip the providers.
 */
package app.matrix.settings;

import android.content.Context;

import javax.inject.Provider;
import app.configuration.SettingsRepository;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<MatrixSettings> {
    private final Provider<Context> contextProvider;

    private final Provider<SettingsRepository> settingsProvider;

    public ServiceFactory(
            Provider<Context> contextProvider,
            Provider<SettingsRepository> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory create(
            Provider<Context> contextProvider,
            Provider<SettingsRepository> settingsProvider) {
        return new ServiceFactory(
                contextProvider, settingsProvider);
    }

    public static MatrixSettings createService(Context context, SettingsRepository settingsRepository) {
        return new MatrixSettings(
                context, settingsRepository);
    }

    @Override
    public MatrixSettings get() {
        // Java evaluates arguments left to right, so the context provider is queried before the
        // settings provider.
        return createService(
                contextProvider.get(), settingsProvider.get());
    }
}
