/*
 * Contract for injecting the files-cleanup broadcast receiver, built from an Android Context.
 */
package app.recorder.broadcast

import android.content.Context

import ru.meltenex.shared.video_recorder.broadcast.FilesCleanupBroadcastReceiver

interface FilesCleanupReceiverInjector {
    fun inject(receiver: FilesCleanupBroadcastReceiver)

    interface Factory {
        fun create(context: Context): FilesCleanupReceiverInjector
    }
}
