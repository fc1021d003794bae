/*
 * Contract for a delegate that shows in-app notifications parsed from intents, exposes their
 * display state and can clear them all.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate

import android.content.Intent
import androidx.lifecycle.LiveData
import screen.callbacks.ScreenCallbacks
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState

internal interface RenreRelNotificationDelegate : ScreenCallbacks {

    val state: LiveData<NotificationState>

    fun handleIntent(data: Intent)

    fun clearAll()
}
