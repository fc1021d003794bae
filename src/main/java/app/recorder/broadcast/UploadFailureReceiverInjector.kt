/*
 * Contract for injecting the upload-failure broadcast receiver, built per call from an Android
 * Context.
 */
package app.recorder.broadcast

import android.content.Context

import ru.meltenex.shared.video_recorder.broadcast.UploadWorkFailureActionBroadcastReceiver

interface UploadFailureReceiverInjector {
    fun inject(receiver: UploadWorkFailureActionBroadcastReceiver)

    interface Factory {
        fun create(context: Context): UploadFailureReceiverInjector
    }
}
