/*
 * Reads thread-message and foreground-presence settings from the app's default shared preferences,
 * falling back to defaults when a key is unset.
 */
package app.matrix.settings

import android.content.Context
import androidx.preference.PreferenceManager
import app.configuration.SettingsRepository
import app.sdk.ThreadSettings
import org.gallarel.android.sdk.internal.session.sync.SyncPresence

class MatrixSettings(context: Context, private val matrixConfiguration: SettingsRepository) : ThreadSettings {
	private val preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
	companion object
	/**
	 * A stored boolean wins; otherwise the repository's configured default applies.
	 */
	override fun areThreadMessagesEnabled(): Boolean {
		return this.preferences.getBoolean("MATRIX_SDK_SETTINGS_THREAD_MESSAGES_ENABLED", matrixConfiguration.isThreadMessagesEnabledDefault())
	}

	/**
	 * The stored string, or Online's value if none is stored, goes through
	 * SyncPresence.Companion.a, and a null result gives Online, so this property always yields a
	 * presence.
	 */
	val foregroundPresence: SyncPresence
		get() = SyncPresence.Companion.a(
				this.preferences.getString(
					"MATRIX_SDK_SETTINGS_FOREGROUND_PRESENCE_STATUS",
					SyncPresence.Online.value
				)
			) ?: SyncPresence.Online
}
