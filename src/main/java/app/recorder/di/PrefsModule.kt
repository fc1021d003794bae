/*
 * Opens the private "video_recorder" SharedPreferences file and wraps a SharedPreferences in two
 * store types. The two create functions accept any instance, so passing both the one from
 * getRecorderPreferences makes the stores share that file.
 */
package app.recorder.di

import android.content.Context
import android.content.SharedPreferences
import app.foreground.ForegroundAppPreferences
import upload.VideoUploadPreferences

object PrefsModule {

    /**
     * MODE_PRIVATE limits the file to this app, and the same name always returns the same file.
     */
    fun getRecorderPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("video_recorder", Context.MODE_PRIVATE)

    fun createSettingsStore(sharedPreferences: SharedPreferences): ForegroundAppPreferences {
        return ForegroundAppPreferences(sharedPreferences)
    }

    fun createStateStore(sharedPreferences: SharedPreferences): VideoUploadPreferences {
        return VideoUploadPreferences(sharedPreferences)
    }
}
