/*
 * Wires an upload failure broadcast receiver by hand. The factory keeps only the application
 * context, and each inject call builds the receiver's work scheduler, cancellation interactor and
 * tracker, then sets them through the receiver's static setters. One storage, work manager and
 * upload worker tag are made per injection and shared by the scheduler, the cancellation
 * interactor and the cleanup chain nested in it. The component holds nothing between calls.
 */
package di

import android.content.Context
import app.dispatchers.ThemeConstants
import app.recorder.broadcast.UploadFailureReceiverInjector
import app.recorder.di.PrefsModule
import app.recorder.di.StorageModule
import app.recorder.di.WorkModule
import app.videorecorder.analytics.VideoRecorderTrackerImpl
import ru.meltenex.shared.video_recorder.broadcast.UploadWorkFailureActionBroadcastReceiver
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteVideoUploadingResultByClipIdInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractor
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerStateInteractorFactory
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFileStoreFactory
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractorFactory
import ru.meltenex.shared.video_recorder.util.VideoFileInspector
import ru.meltenex.shared.video_recorder.util.VideoUploadDataConverter
import ru.meltenex.shared.video_recorder.worker.UploadWorkerScheduler
import ru.meltenex.shared.video_recorder.broadcast.UploadWorkFailureReceiverInjector as ReceiverFields

/**
 * The upload failure receiver's component: for each broadcast it builds the upload scheduler, the
 * upload cancellation (with the recorder's files cleanup) and the recorder's analytics, and sets
 * them on the receiver.
 */
class UploadWorkFailureReceiverComponent private constructor(
    private val context: Context,
) : UploadFailureReceiverInjector {

    override fun inject(receiver: UploadWorkFailureActionBroadcastReceiver) {
        // This one storage instance is shared by the scheduler, the cleanup interactor and the
        // file store that wraps it.
        val storage = StorageModule.provideRecordingStorage(context, VideoFileInspector())
        val workManager = WorkModule.provideWorkManager(context)
        // The same tag goes to the cancellation interactor and to the worker state interactor
        // inside the cleanup, so both refer to one work name.
        val workName = WorkModule.getUploadWorkerTag()
        ReceiverFields.injectWorkScheduler(
            receiver,
            UploadWorkerScheduler(
                context,
                VideoUploadDataConverter(),
                storage,
                DeleteVideoUploadingResultByClipIdInteractor(PrefsModule.getRecorderPreferences(context)),
            ),
        )
        // The cancellation interactor gets the notification manager and a complete files cleanup
        // chain, built from the same factories as in FilesCleanupReceiverComponent, with the
        // default dispatchers provider.
        ReceiverFields.injectCancellationInteractor(
            receiver,
            UploadWorkerCancellationInteractor(
                workManager,
                workName,
                WorkModule.provideNotificationManager(context),
                VideoFilesCleanupInteractorFactory.newInstance(
                    ThemeConstants.defaultProvider,
                    UploadWorkerStateInteractorFactory.newInstance(workManager, workName),
                    storage,
                    VideoFileStoreFactory.newInstance(storage),
                ),
            ),
        )
        ReceiverFields.injectLogger(receiver, VideoRecorderTrackerImpl(context))
    }

    companion object {
        @JvmStatic
        fun factory(): UploadFailureReceiverInjector.Factory = object : UploadFailureReceiverInjector.Factory {
            // Keeping the application context rather than the given one means the component never
            // holds a shorter-lived context.
            override fun create(context: Context): UploadFailureReceiverInjector =
                UploadWorkFailureReceiverComponent(context.applicationContext)
        }
    }
}
