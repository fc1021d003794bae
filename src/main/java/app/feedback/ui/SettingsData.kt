package app.feedback.ui

/**
 * The values behind SettingsStore, with the SDK's defaults: no debug log, 10 s timeouts, 3 retries,
 * no global delay, and no service address until the app sets one.
 */
internal class SettingsData {
    var debugEnabled: Boolean = false
    var fieldsEventEnabled: Boolean = false
    var reconnectTimeout: Int = 10
    var reconnectCount: Int = 3
    var socketTimeout: Int = 10
    var slideInUiBlocked: Boolean = false
    var slideInUiBlackoutColor: Int = 0xFF000000.toInt()
    var slideInUiBlackoutOpacity: Int = 50
    var slideInUiBlackoutBlur: Int = 0
    var popupUiBlackoutColor: Int = 0xFF000000.toInt()
    var popupUiBlackoutOpacity: Int = 50
    var popupUiBlackoutBlur: Int = 0
    var startGlobalDelayTimer: Int = 0
    var apiUrlDedicated: String = ""
}
