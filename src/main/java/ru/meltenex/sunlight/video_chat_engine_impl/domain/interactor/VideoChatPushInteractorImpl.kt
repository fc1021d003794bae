/*
 * Adds and removes the HTTP push endpoint for the session currently held by StateStore. The pusher
 * is built from the stored FCM token, an app id taken from the settings path prefix, the default
 * locale's language, the device name and id, and a notify URL built from the Retrofit base URL.
 * Both methods do nothing when no session is held, and they log and swallow exceptions, so logout
 * can continue past a failed unregister.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import android.os.Build
import appinfo.Settings2
import app.chat.ChatHistoryCleaner
import device.info.DeviceInfoProvider
import java.util.Locale
import matrix.StateStore
import pusher.PusherConfig
import retrofit2.Retrofit
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.prefs.ProfilePreferences

class VideoChatPushInteractorImpl(
    retrofit: Retrofit,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val sessionHolder: StateStore,
    private val profilePreferences: ProfilePreferences,
    private val appInfoProvider: Settings2
) : ChatHistoryCleaner {

    private companion object {
        private const val TAG = "VideoChatPushInteractorImpl"
    }

    private val homeserverUrl = retrofit.baseUrl().toString()

    override suspend fun registerPusher() {
        // With no held session, registration is skipped without logging.
        val session = sessionHolder.currentValue ?: return
        try {
            session.pushersService().addHttpPusher(buildPusher())
        } catch (e: Exception) {
            Logger2.logException(TAG, e)
            return
        }
        try {
            Logger2.logVerbose(TAG, "Matrix chat engine: Add Http Pusher")
        } catch (e: Exception) {
            Logger2.logException(TAG, e)
        }
    }

    override suspend fun unregisterPusher() {
        val session = sessionHolder.currentValue ?: return
        try {
            // Only this device's pusher, matched by the device id it was added with, is removed;
            // nothing is done when none is listed.
            val pusher = session.pushersService().getPushers().lastOrNull {
                // The last matching entry wins if several share this device id.
                it.pushKey.isNotBlank() && it.deviceId == deviceInfoProvider.deviceId
            } ?: return

            session.pushersService().removeHttpPusher(
                pusher.pushKey,
                getAppId()
            )
        } catch (e: Exception) {
            Logger2.logException(TAG, e)
        }
    }

    private fun buildPusher() =
        PusherConfig(
            getPushKey(),
            getAppId(),
            getPushKey(),
            Locale.getDefault().language,
            appInfoProvider.endpoint,
            getDeviceName(),
            "${homeserverUrl}_matrix/push/v1/notify",
            isEnable = true,
            deviceId = deviceInfoProvider.deviceId,
            append = false,
            withEventIdOnly = false
        )

    /**
     * The same value is used when adding and removing, so removeHttpPusher targets the app id the
     * pusher was registered with.
     */
    private fun getAppId(): String {
        return appInfoProvider.pathPrefix
    }

    private fun getDeviceName(): String {
        // The manufacturer and model are joined with a single space.
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    private fun getPushKey(): String {
        return profilePreferences.fcmToken
    }
}
