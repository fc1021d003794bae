/*
 * Backs a diagnostic service screen. On construction it reads build, push, device, analytics and
 * session identifiers into a list of menu items and emits that list as one event on a shared flow.
 * The same list later becomes a plain-text dump: shareLogs writes it to a cache file and emits a
 * FileProvider URI as a second event. The screen collects observeEvents to render the list and
 * start sharing, and finishWithResult closes it through the router.
 */
package ru.galrenix.appdating.servicemenu.presentation.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sydalor.PushPreferences
import app.router.DefaultsHolder
import appinfo.Settings2
import com.pushwoosh.Pushwoosh
import dating.menu.DatingServiceMenuItem
import dating.menu.ShareAction
import device.info.DeviceInfoProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.galrenix.appdating.R
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import java.io.File
import java.io.FileWriter

class DatingServiceMenuViewModel(
    private val router: DefaultsHolder,
    private val sessionInfoProvider: SessionInfoProvider,
    private val appInfoProvider: Settings2,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val pushNotificationsPreferences: PushPreferences,
    private val cookieFacade: CookieFacade,
    private val profilePreferences: ProfilePreferences,
    private val analyticConfig: AnalyticConfig,
    private val appContext: Context,
) : ViewModel() {

    /**
     * Filled once in init; buildLogText walks it in this order, so the list order is also the
     * order of the exported text.
     */
    private val menuItems = mutableListOf<DatingServiceMenuItem>()
    /**
     * Created with no replay or buffer, so an emission made while nothing collects is dropped
     * rather than queued.
     */
    private val events = MutableSharedFlow<ShareAction>()

    init {
        menuItems.addAll(buildMenuItems())
        // emit suspends, so it runs in a coroutine; because of the flow settings, only a collector
        // subscribed before this coroutine runs receives the list.
        viewModelScope.launch { events.emit(ShareAction.BuildListInfo(menuItems)) }
    }

    interface Factory {
        fun create(): DatingServiceMenuViewModel
    }

    /**
     * Each value is read once, when the ViewModel is built, so a later change such as a refreshed
     * push token shows only in a new instance. The lint suppression covers reading the Android ID.
     */
    @SuppressLint("HardwareIds")
    private fun buildMenuItems() = listOf(
        DatingServiceMenuItem(
            command = "", itemName = "Build Version ", itemSubName = appInfoProvider.scheme
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Build Number ", itemSubName = PackageInfoCompat.getLongVersionCode(
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            ).toString()
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Push Token", itemSubName = pushNotificationsPreferences.pushToken
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Pushwoosh APP ID", itemSubName = Pushwoosh.getInstance().appId
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Pushwoosh Hardware ID", itemSubName = Pushwoosh.getInstance().hwid
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Android ID", itemSubName = deviceInfoProvider.getAndroidId()
        ),
        DatingServiceMenuItem(
            command = "", itemName = "GAID", itemSubName = profilePreferences.getGaid()
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Bundle Id", itemSubName = appContext.packageName
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Appsflyer ID", itemSubName = analyticConfig.appsFlyerUid ?: ""
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Customer ID", itemSubName = profilePreferences.getCustomerId()
        ),
        DatingServiceMenuItem(
            command = "", itemName = "sessionid", itemSubName = cookieFacade.getCookieSessionIdValue()
        ),
        DatingServiceMenuItem(
            command = "", itemName = "Срок sessionId", itemSubName = cookieFacade.getTimeExpireSessionId()
        ),
        DatingServiceMenuItem(
            command = "api_stand", itemName = appContext.getString(R.string.settings_subscription), itemSubName = "", hasIcon = true
        ),
        DatingServiceMenuItem(command = "search_by_name", itemName = "Поиск по имени", itemSubName = "", hasIcon = true),
    )

    /**
     * Each item becomes its name line, its value line and two blank lines; for example, a name
     * "GAID" with value "abc" gives "GAID\nabc\n\n\n".
     */
    fun buildLogText() = buildString {
        menuItems.forEach {
            append(it.itemName)
            append('\n')
            append(it.itemSubName)
            append('\n')
            append("\n")
            append('\n')
        }
    }

    fun observeEvents(): SharedFlow<ShareAction> = events.asSharedFlow()

    /**
     * The result goes out under the key "SERVICE_MENU_RESULT" with value true, and a listener must
     * register that exact key.
     */
    fun finishWithResult() {
        router.exit()
        router.sendResult("SERVICE_MENU_RESULT", true)
    }

    /**
     * Any exception is logged and swallowed, so on failure no ShareFile event is emitted and the
     * caller gets no signal.
     */
    fun shareLogs() {
        try {
            val logsDir = File(appContext.cacheDir, "Glowmark/Logs")
            if (!logsDir.exists()) {
                logsDir.mkdirs()
            }
            val logs = File(logsDir, "logs.txt")
            // An existing file is deleted and recreated. If either step fails, the method returns
            // quietly without writing or sharing.
            if (logs.exists()) {
                if (logs.delete()) {
                    if (!logs.createNewFile()) {
                        return
                    }
                } else return
            }
            FileWriter(logs).use { writer ->
                writer.append(buildLogText())
                writer.flush()
            }
            // The authority must match a provider declared as the package name plus ".provider"
            // whose paths cover this cache directory. Otherwise getUriForFile throws
            // IllegalArgumentException, which the catch below absorbs.
            val destinationPath: Uri = FileProvider.getUriForFile(
                appContext, appContext.packageName + ".provider", logs
            )
            // Like the init emission, this is lost if no collector is active when it runs.
            viewModelScope.launch {
                events.emit(ShareAction.ShareFile(destinationPath))
            }
        } catch (e: Exception) {
            Logger2.logException(TAG, e)
        }
    }

    /**
     * Reports only what the session provider says about authorization; nothing is cached here.
     */
    fun isSessionActive(): Boolean {
        return sessionInfoProvider.isAuthorized()
    }

    companion object {
        private const val TAG = "DatingServiceMenuViewModel"
    }
}
