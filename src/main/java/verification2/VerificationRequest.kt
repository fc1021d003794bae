/*
 * The contract for one verification with a remote user and a transaction: it exposes the current
 * RequestState, a setter for it, and cancellation with or without a CancelCode.
 */
package verification2

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode

interface VerificationRequest {

    val remoteUserId : String
    val transactionId : String

    val state : RequestState

    fun cancel()

    fun cancelWithCode(code: CancelCode)

    fun setState(state : RequestState)

}
