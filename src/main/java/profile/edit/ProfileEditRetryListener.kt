/*
 * A single callback with no arguments that signals a retry.
 */
package profile.edit

interface ProfileEditRetryListener {
    fun onRetry()
}
