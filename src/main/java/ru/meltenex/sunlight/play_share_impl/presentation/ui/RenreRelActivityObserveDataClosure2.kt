package ru.meltenex.sunlight.play_share_impl.presentation.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationState

/**
 * Callable reference to handleNotification with arity 1; the descriptor string must match that
 * method's JVM signature so reflection and equality on the reference resolve to it.
 */
internal class RenreRelActivityObserveDataClosure2(
    private val activity: RenreRelActivity
) : FunctionReferenceImpl(
    1,
    activity,
    RenreRelActivity::class.java,
    "handleNotification",
    "handleNotification(Lru/meltenex/sunlight/play_share_impl/presentation/ui/view/notification/NotificationState;)V",
    0
), (NotificationState) -> Unit {
    override fun invoke(p1: NotificationState) {
        activity.handleNotification(p1)
    }
}
