/*
 * Sets the two dependency fields of a FilesCleanupBroadcastReceiver by direct assignment. Each
 * method writes one field and neither depends on the other, so they may run in either order.
 */
package ru.meltenex.shared.video_recorder.broadcast;

import dispatchers.DispatchersProvider;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractor;

public final class FilesCleanupReceiverInjector {
    /**
     * Despite its name, this sets the dispatchers field, not any settings.
     */
    public static void injectSettings(FilesCleanupBroadcastReceiver filesCleanupBroadcastReceiver,
                                      DispatchersProvider dispatchers) {
        filesCleanupBroadcastReceiver.dispatchers = dispatchers;
    }

    public static void injectCleanupInteractor(
            FilesCleanupBroadcastReceiver filesCleanupBroadcastReceiver,
            VideoFilesCleanupInteractor videoFilesCleanupInteractor) {
        filesCleanupBroadcastReceiver.videoFilesCleanupInteractor = videoFilesCleanupInteractor;
    }

}
