/*
 * Lists what the player component takes from its host: a dispatchers provider, the recorder data
 * and a context.
 */
package app.videorecorder.player

import android.content.Context
import app.dispatchers.DispatchersProvider
import recorder.RecorderData

interface VideoRecorderPlayerDependencies {
    fun getRecordingRepository(): DispatchersProvider
    fun getRecorderData(): RecorderData
    fun getContext(): Context
}
