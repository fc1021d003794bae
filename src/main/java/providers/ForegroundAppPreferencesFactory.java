package providers;

// Dagger's generated factory of a recorder module binding, under the name that the upload worker component
// imports: it hands the binding of app.recorder.di on to the component.

import android.content.SharedPreferences;
import app.foreground.ForegroundAppPreferences;
import app.recorder.di.PrefsModule;

public final class ForegroundAppPreferencesFactory implements dagger.internal.Factory<ForegroundAppPreferences> {
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    private ForegroundAppPreferencesFactory(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static ForegroundAppPreferencesFactory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new ForegroundAppPreferencesFactory(preferencesProvider);
    }

    @Override
    public ForegroundAppPreferences get() {
        return PrefsModule.INSTANCE.createSettingsStore(preferencesProvider.get());
    }
}
