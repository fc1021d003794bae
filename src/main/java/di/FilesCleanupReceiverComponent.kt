/*
 * Wires a files cleanup broadcast receiver by hand. The factory keeps only the application context
 * in a new component. Each inject call asks the modules for storage, a work manager and the upload
 * worker tag, builds the cleanup interactor from them and writes it and the dispatchers onto the
 * receiver through the receiver's static setters. The component holds no objects of its own
 * between calls.
 */
package di

import android.content.Context
import app.dispatchers.ThemeConstants
import app.recorder.broadcast.FilesCleanupReceiverInjector
import app.recorder.di.StorageModule
import app.recorder.di.WorkModule
import ru.meltenex.shared.video_recorder.broadcast.FilesCleanupBroadcastReceiver
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerStateInteractorFactory
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFileStoreFactory
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractorFactory
import ru.meltenex.shared.video_recorder.util.VideoFileInspector
import ru.meltenex.shared.video_recorder.broadcast.FilesCleanupReceiverInjector as ReceiverFields

/**
 * The files cleanup receiver's component: for each broadcast it builds the recorder's file storage,
 * the upload worker state and the cleanup interactor, and sets them on the receiver.
 */
class FilesCleanupReceiverComponent private constructor(
    private val context: Context,
) : FilesCleanupReceiverInjector {

    /**
     * The one storage object built here goes to the cleanup interactor directly and, wrapped,
     * through the file store factory, so within one injection both work on the same storage.
     */
    override fun inject(receiver: FilesCleanupBroadcastReceiver) {
        // The same dispatchers provider is set on the receiver's settings field and passed to the
        // cleanup interactor.
        val dispatchers = ThemeConstants.defaultProvider
        val storage = StorageModule.provideRecordingStorage(context, VideoFileInspector())
        val workerState = UploadWorkerStateInteractorFactory.newInstance(
            WorkModule.provideWorkManager(context),
            WorkModule.getUploadWorkerTag(),
        )
        ReceiverFields.injectSettings(receiver, dispatchers)
        ReceiverFields.injectCleanupInteractor(
            receiver,
            VideoFilesCleanupInteractorFactory.newInstance(
                dispatchers,
                workerState,
                storage,
                VideoFileStoreFactory.newInstance(storage),
            ),
        )
    }

    companion object {
        @JvmStatic
        fun factory(): FilesCleanupReceiverInjector.Factory = object : FilesCleanupReceiverInjector.Factory {
            // Only context.applicationContext is kept, so the component holds the long-lived
            // application context whatever context the caller passes in.
            override fun create(context: Context): FilesCleanupReceiverInjector =
                FilesCleanupReceiverComponent(context.applicationContext)
        }
    }
}
