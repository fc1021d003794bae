/*
 * Closed set of verification events: Close, Retry, Dismiss and ShowLoading, which wraps one flag.
 */
package verification

sealed interface VerificationEvent {
    object Close : VerificationEvent
    object Retry : VerificationEvent
    object Dismiss : VerificationEvent
    @JvmInline value class ShowLoading(val show: Boolean) : VerificationEvent
}
