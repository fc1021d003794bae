/*
 * Models verification request states as a sealed hierarchy, where every object sits under
 * ActiveState, WaitingState or FinishedState so that a when can branch on the group.
 */
package verification2

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode

/**
 * Verification request states
 */
sealed class RequestState {
    abstract class ActiveState : RequestState()
    abstract class WaitingState : RequestState()
    abstract class FinishedState : RequestState()

    object Initial : ActiveState()
    object Requested : ActiveState()
    object AwaitingKey : WaitingState()
    object KeySent : ActiveState()
    object KeyReceived : ActiveState()
    object AwaitingMac : WaitingState()
    object MacSent : ActiveState()
    object Timeout : ActiveState()
    /**
     * Unknown extends RequestState directly, so it matches none of the three group checks.
     */
    object Unknown : RequestState()
    object Accepted : ActiveState()
    object Mismatch : ActiveState()
    object Confirmed : ActiveState()
    object Ended : ActiveState()
    object Started : ActiveState()
    object Ready : ActiveState()
    object Done : ActiveState()
    object Failed : ActiveState()
    /**
     * Only Completed and Cancelled are FinishedState. Done, Failed, Ended and Timeout are
     * ActiveState, so an is FinishedState check does not catch them.
     */
    object Completed: FinishedState()
    /**
     * This is the only state carrying data, and as a data class, equal code and byMe values make
     * two instances equal.
     */
    data class Cancelled(val cancelCode: CancelCode, val byMe: Boolean) : FinishedState()
}
