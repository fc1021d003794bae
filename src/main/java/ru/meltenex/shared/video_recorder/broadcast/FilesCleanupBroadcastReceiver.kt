/*
 * Broadcast receiver that, for any intent, injects its dependencies and deletes all video files on
 * the IO dispatcher. goAsync keeps the broadcast open until the deletion ends.
 */
package ru.meltenex.shared.video_recorder.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import di.FilesCleanupReceiverComponent
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractor

class FilesCleanupBroadcastReceiver : BroadcastReceiver() {

    private val scope by lazy { CoroutineScope(dispatchers.io()) }

    lateinit var dispatchers: DispatchersProvider
    lateinit var videoFilesCleanupInteractor: VideoFilesCleanupInteractor

    companion object {}

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come first, because scope reads dispatchers, which is only set here.
        FilesCleanupReceiverComponent.factory().create(context).inject(this)

        val result: PendingResult = goAsync()

        scope.launch {
            try {
                // runCatching swallows deletion errors, and finally finishes the pending result
                // either way.
                runCatching { videoFilesCleanupInteractor.deleteAllFiles() }
            } finally {
                result.finish()
            }
        }
    }

}
