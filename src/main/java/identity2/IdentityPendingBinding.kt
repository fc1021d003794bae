/*
 * Holds client secret, send attempt count and sid for one pending binding.
 */
package identity2

data class IdentityPendingBinding(
    val clientSecret: String,
    val sendAttempt: Int,
    val sid: String,
)
