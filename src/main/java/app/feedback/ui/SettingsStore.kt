/*
 * Holds the SDK's UXFbSettings values in one private SettingsData, and each interface property
 * reads and writes its matching field there. copyFrom pulls all fourteen values from another
 * UXFbSettings in one call. It and getSelf are synchronized on this instance, while the single
 * property accessors take no lock.
 */
package app.feedback.ui

import ru.ixrenia.pub.sdk.UXFbSettings

class SettingsStore : UXFbSettings {

	private val settingsData = SettingsData()

	/**
	 * Returns this same live instance, not a copy, and holds the lock only while returning it.
	 */
	@Synchronized
	fun getSelf(): SettingsStore {
		return this
	}

	@Synchronized
	fun copyFrom(settings: UXFbSettings?) {
		// A null source leaves every current value as it is.
		if (settings == null) return
		settingsData.debugEnabled = settings.debugEnabled
		settingsData.fieldsEventEnabled = settings.fieldsEventEnabled
		settingsData.reconnectTimeout = settings.reconnectTimeout
		settingsData.reconnectCount = settings.reconnectCount
		settingsData.socketTimeout = settings.socketTimeout
		settingsData.slideInUiBlocked = settings.slideInUiBlocked
		settingsData.slideInUiBlackoutColor = settings.slideInUiBlackoutColor
		settingsData.slideInUiBlackoutOpacity = settings.slideInUiBlackoutOpacity
		settingsData.slideInUiBlackoutBlur = settings.slideInUiBlackoutBlur
		settingsData.popupUiBlackoutColor = settings.popupUiBlackoutColor
		settingsData.popupUiBlackoutOpacity = settings.popupUiBlackoutOpacity
		settingsData.popupUiBlackoutBlur = settings.popupUiBlackoutBlur
		settingsData.startGlobalDelayTimer = settings.startGlobalDelayTimer
		// Goes through the property setter below, which writes the same SettingsData field as the
		// lines above.
		apiUrlDedicated = settings.apiUrlDedicated
	}

	/**
	 * Every property is a plain pass-through with no checks, so any value, such as a negative
	 * timeout, is stored as given.
	 */
	override var debugEnabled: Boolean
		get() = settingsData.debugEnabled
		set(value) {
			settingsData.debugEnabled = value
		}

	override var fieldsEventEnabled: Boolean
		get() = settingsData.fieldsEventEnabled
		set(value) {
			settingsData.fieldsEventEnabled = value
		}

	override var reconnectTimeout: Int
		get() = settingsData.reconnectTimeout
		set(value) {
			settingsData.reconnectTimeout = value
		}

	override var reconnectCount: Int
		get() = settingsData.reconnectCount
		set(value) {
			settingsData.reconnectCount = value
		}

	override var socketTimeout: Int
		get() = settingsData.socketTimeout
		set(value) {
			settingsData.socketTimeout = value
		}

	override var slideInUiBlocked: Boolean
		get() = settingsData.slideInUiBlocked
		set(value) {
			settingsData.slideInUiBlocked = value
		}

	override var slideInUiBlackoutColor: Int
		get() = settingsData.slideInUiBlackoutColor
		set(value) {
			settingsData.slideInUiBlackoutColor = value
		}

	override var slideInUiBlackoutOpacity: Int
		get() = settingsData.slideInUiBlackoutOpacity
		set(value) {
			settingsData.slideInUiBlackoutOpacity = value
		}

	override var slideInUiBlackoutBlur: Int
		get() = settingsData.slideInUiBlackoutBlur
		set(value) {
			settingsData.slideInUiBlackoutBlur = value
		}

	override var popupUiBlackoutColor: Int
		get() = settingsData.popupUiBlackoutColor
		set(value) {
			settingsData.popupUiBlackoutColor = value
		}

	override var popupUiBlackoutOpacity: Int
		get() = settingsData.popupUiBlackoutOpacity
		set(value) {
			settingsData.popupUiBlackoutOpacity = value
		}

	override var popupUiBlackoutBlur: Int
		get() = settingsData.popupUiBlackoutBlur
		set(value) {
			settingsData.popupUiBlackoutBlur = value
		}

	override var startGlobalDelayTimer: Int
		get() = settingsData.startGlobalDelayTimer
		set(value) {
			settingsData.startGlobalDelayTimer = value
		}

	/**
	 * The only String value; like the others it is replaced as a whole by copyFrom.
	 */
	override var apiUrlDedicated: String
		get() = settingsData.apiUrlDedicated
		set(value) {
			settingsData.apiUrlDedicated = value
		}

}
