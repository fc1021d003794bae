package providers;

// Dagger's generated factory of a recorder module binding, under the name that the upload worker component
// imports: it hands the binding of app.recorder.di on to the component.

import android.content.SharedPreferences;
import app.recorder.di.PrefsModule;
import upload.VideoUploadPreferences;

public final class VideoUploadPreferencesFactory {
    private VideoUploadPreferencesFactory() {
    }

    public static VideoUploadPreferences provide(SharedPreferences preferences) {
        return PrefsModule.INSTANCE.createStateStore(preferences);
    }
}
