package notification.intent

import android.content.Intent

/**
 * Provides the launch activity intent that is wrapped into the
 * `PendingIntent` of a system notification.
 */
interface LaunchActivityIntentProvider {

    /**
     * Returns a fresh intent each call; the factory mutates it before wrapping.
     */
    fun createLaunchIntent(): Intent
}
