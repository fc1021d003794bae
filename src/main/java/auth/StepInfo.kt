/*
 * Sealed base for two notification steps that share the NotificationsPage type and differ only by
 * subclass.
 */
package auth

sealed class StepInfo(private val notificationsPage: NotificationsPage) {

    data class NotificationsStepInfo(val notificationsPage: NotificationsPage) : StepInfo(notificationsPage)

    data class RewardNotificationsStepInfo(val notificationsPage: NotificationsPage) : StepInfo(notificationsPage)
}
