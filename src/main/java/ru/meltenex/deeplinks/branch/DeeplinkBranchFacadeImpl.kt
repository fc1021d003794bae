/*
 * Turns Branch SDK sessions into navigation events. init sets up the Branch instance with the app
 * context, and startSession opens a session for an activity's intent. Its callback passes the
 * referring params to handleReferringParams, which first stores first-session attribution in
 * ProfilePreferences and then posts NotificationData on navigationLiveData. The flags ready,
 * needsAuth and awaitingFirstLink, plus pendingParams, carry state from one callback to the next.
 * handleLatestParams calls Branch.getInstance(), so it relies on the instance that init creates.
 */
package ru.meltenex.deeplinks.branch

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.mvvm.livedata.SingleEventLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.branch.referral.Branch
import org.json.JSONException
import org.json.JSONObject
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.logError
import ru.meltenex.sunlight.extensions.getQueryParameter
import ru.meltenex.sunlight.network.ViewTypeInteractor
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider

class DeeplinkBranchFacadeImpl(
    private val appContext: Context,
    private val profilePreferences: ProfilePreferences,
    private val gson: Gson,
    private val sessionInfoProvider: SessionInfoProvider,
    private val viewTypeInteractor: ViewTypeInteractor
) : DeeplinkFacade {

    /**
     * Every handler writes here with postValue, so values posted from the Branch callback are
     * delivered on the main thread.
     */
    private val navigationLiveData = SingleEventLiveData<NavigationData>()

    /**
     * Set to true by a callback that carries an error and to false by one that does not; isReady
     * returns it as is.
     */
    private var ready = false
    private var needsAuth = false
    /**
     * Stays true until the first callback gets past the error check, which lets an early -118
     * error fall back to stored params.
     */
    private var awaitingFirstLink = true
    /**
     * Holds the last non-null params received while the user was not authorized; cleared after
     * handleLatestParams replays it.
     */
    private var pendingParams: JSONObject? = null

    override fun getNavigationData(): LiveData<NavigationData> = navigationLiveData

    override fun isReady(): Boolean = ready

    override fun init() {
        // The timeout is in milliseconds, so Branch waits at most two seconds for the Play Store
        // install referrer.
        Branch.setPlayStoreReferrerCheckTimeout(2000L)
        Branch.getAutoInstance(appContext)
    }

    override fun startSession(activity: AppCompatActivity) {
        Branch.sessionBuilder(activity)
            .withData(activity.intent.data)
            .withCallback { referringParams, error ->
                if (!isAuthorized) {
                    // needsAuth is recomputed on each callback while unauthorized, and null params
                    // give false because extractViewType then returns null.
                    needsAuth = requiresAuth(referringParams)
                    // A callback that delivers null params keeps the earlier pendingParams rather
                    // than erasing it.
                    pendingParams = referringParams ?: pendingParams
                }
                if (error != null) {
                    ready = true
                    // Only error code -118 on a pending or auth-gated link falls back to the latest params
                    if (error.errorCode != -118 || !(awaitingFirstLink || needsAuth)) {
                        return@withCallback
                    }
                    // After this fallback, execution continues below, so the callback's own
                    // referringParams are also passed to handleReferringParams.
                    handleLatestParams(isAuthorized)
                } else ready = false
                awaitingFirstLink = false
                handleReferringParams(referringParams)
            }.init()
    }

    private fun handleLatestParams(isAuthorized: Boolean) {
        // Branch's latest params take priority, and pendingParams is used only when Branch has
        // none.
        if (Branch.getInstance().latestReferringParams == null) handleReferringParams(pendingParams)
        else handleReferringParams(Branch.getInstance().latestReferringParams)
        awaitingFirstLink = false
        pendingParams = null
        // If the user is still unauthorized, needsAuth keeps its value, so a later -118 error on
        // the same link can take the fallback again.
        if (isAuthorized) {
            needsAuth = false
        }
    }

    private fun handleReferringParams(referringParams: JSONObject?) {
        logReferringParams(referringParams)
        Logger2.logVerbose("BranchConfigTest", "deep link data: $referringParams")
        if (referringParams != null) {
            try {
                // Attribution is stored before navigation is chosen and runs whatever link key
                // follows.
                if (referringParams.optBoolean("+is_first_session", false)) {
                    handleFirstSession(referringParams)
                }
                // Only one link is handled per call, in this order: deeplink_data, then
                // product_article, then +non_branch_link. For example, params that contain both
                // deeplink_data and product_article post only the deeplink_data event.
                if (hasNonNullKey(referringParams, DEEPLINK_DATA_PARAM)) {
                    handleDeeplinkData(referringParams)
                } else if (hasNonNullKey(referringParams, DEEPLINK_PRODUCT_KEY)) {
                    handleProductArticle(referringParams)
                } else if (hasNonNullKey(referringParams, "+non_branch_link")) {
                    handleNonBranchLink(referringParams)
                }
            } catch (e: JSONException) {
                e.logError("BranchConfigTest")
            } catch (e: JsonSyntaxException) {
                e.logError("BranchConfigTest")
            }
        }
    }

    private fun logReferringParams(referringParams: JSONObject?) {
        if (referringParams == null) return
        Log.d("BranchConfigTest", "with parameters: $referringParams")
        if (referringParams.has("+clicked_branch_link")) {
            referringParams.getBoolean("+clicked_branch_link")
        }
    }

    private fun handleFirstSession(referringParams: JSONObject) {
        if (hasNonNullKey(referringParams, "+clicked_branch_link")) {
            handleBranchLink(referringParams)
        }
        referringParams.has(EXTRA_SOURCE_KEY)
    }

    private fun handleBranchLink(referringParams: JSONObject) {
        // true copies the link's channel and campaign; false records organic values instead.
        if (referringParams.getBoolean("+clicked_branch_link")) {
            storeChannelAndCampaign(referringParams)
        } else {
            setOrganicAttribution(referringParams)
        }
    }

    private fun storeChannelAndCampaign(referringParams: JSONObject) {
        // Existing non-empty values are never overwritten, so the first attributed install wins.
        if (profilePreferences.appChannel.isEmpty() && referringParams.has("app_channel")) {
            profilePreferences.appChannel = referringParams.getString("app_channel")
        }
        if (profilePreferences.appCampaign.isEmpty() && referringParams.has("app_campaign")) {
            profilePreferences.appCampaign = referringParams.getString("app_campaign")
        }
    }

    private fun setOrganicAttribution(referringParams: JSONObject) {
        // Organic is written only when the params also contain the matching key.
        if (profilePreferences.appChannel.isEmpty() && referringParams.has("app_channel")) {
            profilePreferences.appChannel = APP_CHANNEL_ORGANIC
        }
        if (profilePreferences.appCampaign.isEmpty() && referringParams.has("app_campaign")) {
            profilePreferences.appCampaign = APP_CAMPAIGN_ORGANIC
        }
    }

    private fun handleDeeplinkData(params: JSONObject) {
        // The entire NotificationData, including viewType, is read from the JSON string stored
        // under deeplink_data.
        val data = gson.fromJson<NotificationData>(
            params.getString(DEEPLINK_DATA_PARAM),
            object : TypeToken<NotificationData>() {

            }.type
        )
        navigationLiveData.postValue(data)
    }

    private fun handleProductArticle(params: JSONObject) {
        val notificationData = NotificationData()
        notificationData.viewType = ViewType.PRODUCT
        notificationData.viewData = params.getString(DEEPLINK_PRODUCT_KEY)
        navigationLiveData.postValue(notificationData)
    }

    private fun handleNonBranchLink(params: JSONObject) {
        val notificationData = NotificationData()
        // The check looks at the whole string, not just its query. For example, a link string
        // whose query is product_article=123 gives viewData "123". A string without the key posts
        // nothing.
        if (params.getString(NON_BRANCH_LINK_KEY).contains(DEEPLINK_PRODUCT_KEY)) {
            notificationData.viewType = ViewType.PRODUCT
            notificationData.viewData =
                params.getString(NON_BRANCH_LINK_KEY).getQueryParameter(DEEPLINK_PRODUCT_KEY)
            navigationLiveData.postValue(notificationData)
        }
    }

    private fun hasNonNullKey(params: JSONObject, key: String): Boolean =
        params.has(key) && !params.isNull(key)

    /**
     * Read fresh each time, so a login between callbacks changes how the next callback behaves.
     */
    private val isAuthorized: Boolean
        get() = sessionInfoProvider.isAuthorized()

    private fun requiresAuth(referringParams: JSONObject?): Boolean {
        val viewType = extractViewType(referringParams)
        // A missing or unparsable deeplink_data yields null here, which counts as not needing
        // auth.
        return viewType != null && viewTypeInteractor.isNeedAuth(viewType)
    }

    private fun extractViewType(referringParams: JSONObject?): ViewType? {
        if (referringParams != null && hasNonNullKey(referringParams, DEEPLINK_DATA_PARAM)) {
            // Parse errors are logged and swallowed here so that the auth check never throws
            // inside the Branch callback.
            val data = try {
                gson.fromJson<NotificationData>(
                    referringParams.getString(DEEPLINK_DATA_PARAM),
                    object : TypeToken<NotificationData>() {

                    }.type
                )
            } catch (e: JsonSyntaxException) {
                e.logError("BranchConfigTest")
                null
            }
            if (data != null) return data.viewType
        }
        return null
    }

    private companion object {
        const val DEEPLINK_DATA_PARAM = "deeplink_data"
        const val DEEPLINK_PRODUCT_KEY = "product_article"
        /**
         * Same key as the literal checked in handleReferringParams before handleNonBranchLink is
         * called.
         */
        const val NON_BRANCH_LINK_KEY = "+non_branch_link"
        const val EXTRA_SOURCE_KEY = "source"
        const val APP_CHANNEL_ORGANIC = "organic"
        const val APP_CAMPAIGN_ORGANIC = "organic"
    }
}
