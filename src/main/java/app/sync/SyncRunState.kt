/*
 * Sync run states: six stateless singletons plus Running, which records whether it follows a
 * pause.
 */
package app.sync

sealed class SyncRunState {
    object IdleState : SyncRunState()
    object StoppedState : SyncRunState()
    object StartingState : SyncRunState()
    object StoppingState : SyncRunState()
    object FailedState : SyncRunState()
    object FinishedState : SyncRunState()

    data class Running(val afterPause: Boolean) : SyncRunState()
}
