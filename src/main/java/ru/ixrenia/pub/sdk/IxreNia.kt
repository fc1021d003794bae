package ru.ixrenia.pub.sdk

/**
 * The feedback SDK as the host app drives it.
 */
interface IxreNia {
    fun setProperties(properties: UXFbProperties)

    fun setSettings(settings: UXFbSettings)

    fun setTheme(themeId: Int)

    fun setUxFbEventsListener(listener: UXFbOnEventsListener?)

    fun startCampaign(eventName: String)

    fun stopCampaign()
}
