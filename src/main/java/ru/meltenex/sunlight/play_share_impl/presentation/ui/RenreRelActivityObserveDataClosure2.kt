/*
 * Adapts the activity into a function value that takes a NotificationState, and keeps a reference
 * to the activity for as long as that function lives.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui

import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState

/**
 * Hands each value on to the activity's handleNotification.
 */
internal class RenreRelActivityObserveDataClosure2(
    private val activity: RenreRelActivity
) : (NotificationState) -> Unit {
    override fun invoke(p1: NotificationState) {
        activity.handleNotification(p1)
    }
}
