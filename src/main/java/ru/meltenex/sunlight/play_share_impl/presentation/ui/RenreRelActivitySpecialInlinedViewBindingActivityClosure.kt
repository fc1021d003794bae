/*
 * Builds the LottieNotificationBinding for an activity by finding the view with the stored id and
 * binding it. requireViewById throws IllegalArgumentException when no view has that id.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import app.ui.binding8.LottieNotificationBinding

class RenreRelActivitySpecialInlinedViewBindingActivityClosure(
    private val viewBindingRootId: Int
): (ComponentActivity) -> LottieNotificationBinding {
    override fun invoke(activity: ComponentActivity): LottieNotificationBinding {
        // Every call looks the view up and binds it again, so callers must cache the result
        // themselves.
        val root = ActivityCompat.requireViewById<View>(activity, viewBindingRootId)
        return LottieNotificationBinding.bind(root)
    }
}
