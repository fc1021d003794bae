/*
 * Connects the AppsFlyer SDK to app navigation. It subscribes for deep links, then initializes and
 * starts the SDK, and publishes each resolved link as NavigationData through LiveData. A found
 * link's deep_link_value is decoded by the Base64 mappers, trying view data before notification
 * data. Otherwise an af_dp value becomes an ACTION_VIEW ViewData holding the raw URL. init runs
 * the init interactor before start, and start uses the started flag so that subscription and SDK
 * start happen at most once per instance after it completes.
 */
package app.deeplink

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import app.mvvm.livedata.SingleEventLiveData
import app.notifications.mapping.Base64NotificationMapper
import app.notifications.mapping.Base64ViewDataMapper
import appinfo.Settings2
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

class AppsFlyerDeepLinkService(
    private val context: Context,
    private val base64ToNoficationDataMapper: Base64NotificationMapper,
    private val base64ToViewDataMapper: Base64ViewDataMapper,
    private val appInfoProvider: Settings2,
    private val appsflyerInitInteractor: AppsflyerInitInteractor
) : DeepLinkService {

    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()

    private val navigationLiveData = SingleEventLiveData<NavigationData>()

    /**
     * Set only at the end of start; later start calls return immediately.
     */
    private var started = false

    override fun getNavigationData(): LiveData<NavigationData> {
        return navigationLiveData
    }

    override fun updateUninstallToken(token: String) {
        appsFlyer.updateServerUninstallToken(context, token)
    }

    override fun init() {
        appsflyerInitInteractor.init()
        start()
    }

    override fun start() {
        if (started) return

        // The listener is registered before init and start. The second argument is a 10-second
        // timeout in milliseconds, which is 10000.
        appsFlyer.subscribeForDeepLink(DeepLinkListener { res ->
            if (res.status == DeepLinkResult.Status.FOUND && res.deepLink != null) {
                // Both reads return null when the key is absent or holds JSON null, so a missing
                // key throws no exception.
                val deepLinkValue = getDeepLinkString(res.deepLink.clickEvent, PARAM_DEEP_LINK_VALUE)
                val dp = getDeepLinkString(res.deepLink.clickEvent, PARAM_DEEP_LINK)

                // Getting deep link value in base64
                val navigationData =
                    when {
                        // An empty deep_link_value falls through to af_dp. If both are missing or
                        // empty, nothing is published.
                        deepLinkValue != null && deepLinkValue.isNotEmpty() -> resolveDeepLink(deepLinkValue)
                        dp != null && dp.isNotEmpty() -> createActionData(dp)
                        else -> null
                    }

                // Getting utm_ trackers
                res.deepLink.clickEvent
                    .parseDeepLinkParams()

                // Only a non-null result reaches the LiveData. If both mappers fail to decode
                // deep_link_value, nothing is emitted even when af_dp is present.
                navigationData?.let { navigationLiveData.setValue(it) }
            }
        }, TimeUnit.SECONDS.toMillis(10))

        // The cast requires context to be an Application; any other Context throws
        // ClassCastException here, before start runs.
        appsFlyer.init(appInfoProvider.logLevel.subtitle, null, context as Application)
        appsFlyer.start(context)

        started = true
    }

    /**
     * Stores utm_campaign, utm_medium and utm_source values a second time without the utm_ prefix.
     * For example, utm_source=mail also stores source=mail. Other keys are ignored.
     */
    private fun MutableMap<String, String>.addUtmParam(key: String, value: String) {
        if (key in utmKeys) {
            put(key.removePrefix("utm_"), value)
        }
    }


    /**
     * Returns null only when neither mapper produces a result.
     */
    private fun resolveDeepLink(deepLinkValue: String): NavigationData? {
        return base64ToViewDataMapper.map(deepLinkValue) ?: base64ToNoficationDataMapper.map(deepLinkValue)
    }

    private fun createActionData(url: String) = ViewData(ViewType.ACTION_VIEW, url, null)

    /**
     * getString turns a non-string JSON value into its string form.
     */
    private fun getDeepLinkString(json: JSONObject, paramName: String): String? {
        return if (json.has(paramName) && !json.isNull(paramName)) {
            json.getString(paramName)
        } else null
    }

    /**
     * Every key of the click event is copied with its value converted by toString. The utm copies
     * are then added, so the map holds both utm_source and source, for example.
     */
    private fun JSONObject.parseDeepLinkParams(): Map<String, String> {
        val keyIterator = keys()

        val headerParams = mutableMapOf<String, String>()
        while (keyIterator.hasNext()) {
            with(keyIterator.next()) {
                val value = get(this).toString()
                headerParams[this] = value

                headerParams.addUtmParam(this, value)
            }
        }
        return headerParams
    }

    companion object {

        /**
         * Only these three keys get a prefix-stripped copy.
         */
        private val utmKeys = setOf("utm_campaign", "utm_medium", "utm_source")

        private const val PARAM_DEEP_LINK_VALUE = "deep_link_value"
        private const val PARAM_DEEP_LINK = "af_dp"
    }

}
