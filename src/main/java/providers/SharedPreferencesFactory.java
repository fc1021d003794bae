package providers;

// Dagger's generated factory of a recorder module binding, under the name that the upload worker component
// imports: it hands the binding of app.recorder.di on to the component.

import android.content.Context;
import android.content.SharedPreferences;
import app.recorder.di.PrefsModule;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final javax.inject.Provider<Context> contextProvider;

    private SharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provide(Context context) {
        return PrefsModule.INSTANCE.getRecorderPreferences(context);
    }

    public static SharedPreferences provideInstance(Context context) {
        return provide(context);
    }

    @Override
    public SharedPreferences get() {
        return provide(contextProvider.get());
    }
}
