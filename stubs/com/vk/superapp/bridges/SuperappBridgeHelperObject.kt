// Stand-in for VK's SDK (not served): the object that holds the kit's bridges as the VK sign-in core reads
// them (superappAuth, superappApi.account, superappApi.authState, superappApi.email, superappAnalytics) and the bridge commands (superappApi.storageApi, .translations,
// .pixelTrackingApi, which the pixel delegate reads through getPixelHelper(), and the JS client/auth delegates' usersApi, appsApi,
// tokens, auth, the survey delegate's survey; .groupApi, .groups: none is served here); by default the kit's API bridge hands them on.
// superappAuth and superappAnalytics are the kit's own holders of SuperappBridgeHelper.kt, which SuperappInitializer.registerBridges sets;
// logFeatureDisabled logs that a mini-app feature is off; calls() is VK's call engine (none here), api().calls() its calls.start.
package com.vk.superapp.bridges

import app.cynevo.GroupItem
import app.profile.ProfileShortInfo
import com.vk.superapp.api.contract.PixelTrackingApi
import com.vk.superapp.api.contract.StorageApi
import com.vk.superapp.api.contract.TranslationApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object SuperappBridgeHelper {
    var superappAuth: SuperappAuthBridge
        get() = com.vk.superapp.bridges.superappAuth
        set(value) {
            com.vk.superapp.bridges.superappAuth = value
        }

    /** By default the kit's API bridge (`superappApi` of SuperappBridgeHelper.kt, which SuperappInitializer sets) hands on
     *  each API it holds under the getter of that type; account and authState it doesn't hold. */
    var superappApi: Api = object : Api {
        private val kit get() = com.vk.superapp.bridges.superappApi
        override val account: Account get() = throw UnsupportedOperationException("account: the VK API is not available")
        override val authState: AuthState get() = throw UnsupportedOperationException("authState: the VK API is not available")
        override val storageApi get() = kit.getPaymentsApi()
        override val translations get() = kit.getStoriesApi()
        override val pixelTrackingApi get() = kit.getCountersApi()
        override val usersApi get() = kit.getStatsApi()
        override val appsApi get() = kit.getGamesApi()
        override val auth get() = kit.getAdsApi()
        override val groups get() = kit.getConfigApi()
        override val survey get() = kit.getShareApi()
    }

    var superappAnalytics: SuperappAnalyticsBridge
        get() = com.vk.superapp.bridges.superappAnalytics
        set(value) {
            com.vk.superapp.bridges.superappAnalytics = value
        }

    var superappLinksBridge: AppOpenBridge
        get() = com.vk.superapp.bridges.superappLinksBridge
        set(value) {
            com.vk.superapp.bridges.superappLinksBridge = value
        }
    var superappLocationBridge: LocationBridge
        get() = com.vk.superapp.bridges.superappLocationBridge
        set(value) {
            com.vk.superapp.bridges.superappLocationBridge = value
        }
    fun getPixelHelper() = superappApi

    fun logFeatureDisabled() = com.vk.superapp.core.utils.WebLogger.d("superapp: feature disabled")

    interface Api {
        val account: Account
        val authState: AuthState
        val storageApi: StorageApi

        /** The VK mailbox calls of the e-mail screen (VkEnterEmailModel). */
        val email: com.vk.superapp.api.contract.EmailApi get() = object : com.vk.superapp.api.contract.EmailApi {}
        val translations: TranslationApi
        val pixelTrackingApi: PixelTrackingApi
        val groupApi: Groups
            get() = throw UnsupportedOperationException("groupApi: the VK API is not available")

        /** The users' info (JsClientDelegate), the mini-app's own calls (request hash, allowed scopes), its tokens. */
        val usersApi: com.vk.superapp.api.contract.UsersApi get() = error("no users API")
        val appsApi: com.vk.superapp.api.contract.SuperAppApi get() = error("no apps API")
        val tokens: Tokens get() = error("no tokens API")
        val auth: com.vk.superapp.api.contract.AccountApi get() = error("no account API")

        /** The group calls of VKWebAppJoinGroup (membership, settings, join). */
        val groups: com.vk.superapp.api.contract.GroupsApi get() = error("no groups API")
        /** The sign-in calls (the e-mail check): the kit's API bridge's. */
        val authApi: com.vk.superapp.api.contract.AuthApi get() = com.vk.superapp.bridges.superappApi.getOrdersApi()
        /** The mini-app's surveys (JsSurveyDelegate). */
        val survey: com.vk.superapp.api.contract.PromoApi get() = error("no promo API")

        /** The identity card's calls (the identity edit screen's presenter). */
        fun identityApi(): Identity = Identity()

        /** The widget bridge (the personal discount's banner): the kit's, none by default. */
        fun getSuperappWidgetBridge(): extras.WidgetBridge = superappWidgetBridge() ?: error("no widget bridge")

        /** VK's calls API (VKWebAppCallStart). */
        fun calls() = CallsApi()
    }

    /** The mini-app's tokens of the signed-in user (VKWebAppGetSilentToken). */
    interface Tokens {
        fun getAccessTokens(appId: Long): Observable<List<Token>>
    }

    class Token(
        val accessToken: String?, val ttlSeconds: Long?, val uuid: String?, val firstName: String?, val lastName: String?,
        val phone: String?, val photo50: String?, val photo100: String?, val photo200: String?, val serviceInfo: String?,
    )

    interface Account {
        fun getProfileInfo(): Single<ProfileShortInfo>

        fun syncSettings(settings: List<String>): Observable<Boolean>

        /** The user's phone number, signed for the mini-app (VKWebAppGetPhoneNumber). */
        fun getPhoneNumber(appId: Long): Observable<app.profile.AccountSignedResponse>
    }

    interface AuthState {
        fun observe(): Observable<Boolean>
    }

    var superappUiRouter: SuperappUiRouterBridge
        get() = com.vk.superapp.bridges.superappUiRouter
        set(value) {
            com.vk.superapp.bridges.superappUiRouter = value
        }

    interface Groups {
        fun getGroupItem(groupId: Long): Single<GroupItem>

        fun leaveGroup(groupId: Long): Single<Boolean>
    }
    fun getSuperappPurchasesBridge() = superappPurchasesBridge

    /** The kit's games bridge, or null while none is set. */
    val superappGamesBridge get() = runCatching { com.vk.superapp.bridges.superappGamesBridge }.getOrNull()

    /**
     * The identity card's calls: each goes to the VK API's identity method (see ApiExecutor), an entry's label by its
     * id, a label the user typed (id 0) by its name; a saved entry is answered with the card as identity.getCard gives it.
     */
    class Identity {
        private fun call(method: String, vararg params: Pair<String, Any>) = com.vk.superapp.api.internal.ApiExecutor.call(
            object : com.vk.superapp.api.internal.ApiExecutor<org.json.JSONObject>(method) {
                override fun parseResponse(responseJson: org.json.JSONObject) = responseJson
            }.apply { params.forEach { (key, value) -> addStringParam(key, value.toString()) } })

        private fun save(method: String, label: identity.IdentityLabel, vararg params: Pair<String, Any>) =
            call(method, *params, if (label.id != 0) "label_id" to label.id else "label_name" to label.name).flatMap { card() }

        fun card(): Single<identity.WebIdentityCard> = call("identity.getCard").map {
            val dto = com.vk.superapp.api.generated.GsonHolder.gson.fromJson(
                it.getJSONObject("response").toString(), identity.dto.IdentityGetCardResponseDto::class.java)
            app.mapper.DetailsMapper().mapResponse(dto)
        }

        fun loadLabels(type: String): Single<List<identity.IdentityLabel>> = call("identity.getLabels", "type" to type).map {
            val labels = it.getJSONArray("response")
            (0 until labels.length()).map { i -> labels.getJSONObject(i).run { identity.IdentityLabel(optInt("id"), getString("name")) } }
        }

        fun createPhone(label: identity.IdentityLabel, phone: String) = save("identity.addPhone", label, "phone_number" to phone)

        fun updatePhone(phone: identity.WebIdentityPhone) =
            save("identity.editPhone", phone.label, "id" to phone.id, "phone_number" to phone.number)

        fun createEmail(label: identity.IdentityLabel, email: String) = save("identity.addEmail", label, "email" to email)

        fun updateEmail(email: identity.Email) = save("identity.editEmail", email.label, "id" to email.id, "email" to email.email)

        fun createAddress(label: identity.IdentityLabel, specifiedAddress: String, countryId: Int, cityId: Int, postalCode: String) =
            save("identity.addAddress", label, "specified_address" to specifiedAddress, "country_id" to countryId,
                "city_id" to cityId, "postal_code" to postalCode)

        fun updateAddress(address: identity.Address) = save("identity.editAddress", address.label, "id" to address.id,
            "specified_address" to address.specifiedAddress, "country_id" to address.countryId, "city_id" to address.cityId,
            "postal_code" to address.postalCode)
    }

    /** The kit's shortcut bridge (the intent a mini-app's home-screen shortcut opens), as SuperappInitializer sets it. */
    fun getSuperappShortcutBridge() = superappShortcutBridge

    /** The kit-default holder (superappApi's first value), which code that set its own sets back. */
    val defaultApi: Api = superappApi

    /** The kit's UI bridge (its image controllers), as SuperappInitializer sets it. */
    fun getSuperappImage() = superappImage

    fun image() = superappImage

    /** The kit's theme bridge, as SuperappInitializer sets it. */
    fun ui() = superappUi

    fun getUiRouter() = superappUiRouter

    /** The kit's theme provider and UI bridge, as SuperappInitializer sets them (the identity screens' theme). */
    fun getSuperappInternalUi() = superappInternalUi

    fun getSuperappUi() = superappUi

    fun api() = superappApi

    /** VK's call engine (VKWebAppCallJoin, VKWebAppCallGetStatus): the app holds none, so no call is active or opens, and
     *  a call to join is dismissed (its listener's onDismissed); nothing else holds the lock. */
    fun calls() = Calls

    object Calls {
        fun isCallActive(groupId: Long) = false

        fun hasActiveCall() = false

        fun openCall(context: android.content.Context) {}

        fun join(groupId: Long, joinLink: String, listener: SuperappUiRouterBridge.UiRouterListener) = listener.onDismissed()

        fun runWithLock(action: () -> Unit, failed: () -> Unit) = action()
    }

    /** The VK API's calls.start of the group (see ApiExecutor): the started call with its join link. */
    class CallsApi {
        fun startCall(groupId: Long): Single<StartedCall> = com.vk.superapp.api.internal.ApiExecutor.call(
            object : com.vk.superapp.api.internal.ApiExecutor<StartedCall>("calls.start") {
                override fun parseResponse(responseJson: org.json.JSONObject) =
                    StartedCall(responseJson.getJSONObject("response").getString("join_link"))
            }.apply { addLongParam("group_id", groupId) })
    }

    class StartedCall(private val joinLink: String) {
        fun joinLink() = joinLink
    }
}
