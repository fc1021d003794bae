/*
 * Sync progress stages; Completed, Cancelled, Errored and IncrementalSyncParsing are
 * SyncParsingPhase, while Initial and InitialSyncProgressing are not.
 */
package app.sync

import org.gallarel.android.sdk.api.session.sync.InitialSyncStep

sealed interface SyncProgress {
    object Initial : SyncProgress

    sealed interface SyncParsingPhase : SyncProgress
    object Completed : SyncParsingPhase
    object Cancelled : SyncParsingPhase
    object Errored : SyncParsingPhase

    /**
     * Carries the current initial sync step together with an integer percentage.
     */
    data class InitialSyncProgressing(
        val initialSyncStep: InitialSyncStep,
        val percentProgress: Int
    ) : SyncProgress

    data class IncrementalSyncParsing(
        val rooms: Int,
        val toDevice: Int
    ) : SyncParsingPhase
}
