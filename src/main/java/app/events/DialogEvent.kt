package app.events

/**
 * A sealed hierarchy lets a when over these events be exhaustive without an else branch.
 */
sealed class DialogEvent {
    data class OpenCustomerDialogEvent(val customerId: String) : DialogEvent()
    data class OpenGiadDialogEvent(val giad: String) : DialogEvent()
    data class OpenSessionDialogEvent(val sessionId: String) : DialogEvent()
    data class OpenTimeExpireSessionDialogEvent(val timeExpire: String) : DialogEvent()
    data class OpenAppsflyerDialogEvent(val appsflyerId: String) : DialogEvent()
    data class OpenAppIdDialogEvent(val appId: String) : DialogEvent()
    data class OpenPushTokenDialogEvent(val pushToken: String) : DialogEvent()
    data class OpenHwidDialogEvent(val hwid: String) : DialogEvent()
    /**
     * Carries a template string rather than an existing value, unlike the other events.
     */
    data class OpenAddApiServerDialog(val serverTemplate: String) : DialogEvent()
}
