/*
 * isCancelled is true only for CANCELED_BY_ME or CANCELED_BY_OTHER, and false for every other
 * VerificationState.
 */
package verification2

import org.gallarel.android.sdk.api.session.crypto.verification.VerificationState

val VerificationState.isCancelled: Boolean
    get() = this == VerificationState.CANCELED_BY_ME || this == VerificationState.CANCELED_BY_OTHER
