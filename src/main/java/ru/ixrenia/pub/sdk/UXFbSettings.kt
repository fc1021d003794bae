package ru.ixrenia.pub.sdk

/**
 * The SDK's settings: logging, retries and timeouts (seconds), how its forms dim the screen, the
 * delay between campaigns (seconds) and the address of the feedback service.
 */
interface UXFbSettings {
    var debugEnabled: Boolean
    var fieldsEventEnabled: Boolean
    var reconnectTimeout: Int
    var reconnectCount: Int
    var socketTimeout: Int
    var slideInUiBlocked: Boolean
    var slideInUiBlackoutColor: Int
    var slideInUiBlackoutOpacity: Int
    var slideInUiBlackoutBlur: Int
    var popupUiBlackoutColor: Int
    var popupUiBlackoutOpacity: Int
    var popupUiBlackoutBlur: Int
    var startGlobalDelayTimer: Int
    var apiUrlDedicated: String
}
