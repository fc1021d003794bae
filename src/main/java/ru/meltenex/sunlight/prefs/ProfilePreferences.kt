package ru.meltenex.sunlight.prefs

import android.content.Context
import java.security.MessageDigest
import ru.meltenex.sunlight.network.model.profile.InfoData

/**
 * The signed-in user: whether the session is authorized, the user's customer id (the one id under
 * which the server and the analytics know the user, read under several names), name, e-mail,
 * the install campaign and the advertising id.
 */
class ProfilePreferences(context: Context) : BasePreferences(NAME, context) {

    @get:JvmName("customerIdValue")
    val customerId: String
        get() = getString(CUSTOMER_ID, null) ?: ""

    fun customerId(): String = customerId

    fun getCustomerId(): String = customerId

    @get:JvmName("userIdValue")
    val userId: String
        get() = customerId

    fun userId(): String = customerId

    fun getUserId(): String = customerId

    val currentUserId: String
        get() = customerId

    val snowplowUserId: String
        get() = customerId

    /** The own profile's id, under which its reviews and pages are loaded. */
    val pages: String
        get() = customerId

    fun getProfileId(): String = customerId

    fun getBloggerId(): String = customerId

    fun getLastProfileId(): String = customerId

    fun getUid(): String = customerId

    fun u(): String = customerId

    /** SHA-256 of the customer id, in hex; empty while nobody is signed in. */
    val customerHash: String
        get() = customerId.takeIf { it.isNotEmpty() }?.let { id ->
            MessageDigest.getInstance("SHA-256").digest(id.toByteArray()).joinToString("") { "%02x".format(it) }
        } ?: ""

    val userName: String
        get() = getString(USER_NAME, null) ?: ""

    val email: String
        get() = getString(EMAIL, null) ?: ""

    val campaignToken: String
        get() = getString(CAMPAIGN_TOKEN, null) ?: ""

    var appChannel: String
        get() = getString(APP_CHANNEL, null) ?: ""
        set(value) = putString(APP_CHANNEL, value)

    var appCampaign: String
        get() = getString(APP_CAMPAIGN, null) ?: ""
        set(value) = putString(APP_CAMPAIGN, value)

    fun saveUserInfo(signInUserEntity: InfoData) {
        prefs.edit()
            .putString(CUSTOMER_ID, signInUserEntity.customerId)
            .putString(USER_NAME, signInUserEntity.firstName)
            .putString(EMAIL, signInUserEntity.email)
            .putString(FCM_TOKEN, signInUserEntity.pushToken)
            .apply()
        if (appCampaign.isEmpty()) signInUserEntity.appCampaign?.let { appCampaign = it }
    }

    fun isUserAuthorized(): Boolean = getBoolean(AUTHORIZED, false)

    fun setUserAuthorized(authorized: Boolean) = putBoolean(AUTHORIZED, authorized)

    fun getFcmToken(): String = getString(FCM_TOKEN, null) ?: ""

    fun getGaid(): String = getString(GAID, null) ?: ""

    fun setAdvertisingId(advertisingId: String) = putString(GAID, advertisingId)

    /** Forgets the user and the session; the install campaign and the advertising id stay. */
    fun clearProfile() {
        prefs.edit().remove(CUSTOMER_ID).remove(USER_NAME).remove(EMAIL).remove(AUTHORIZED).remove(FCM_TOKEN).apply()
    }

    private companion object {
        const val NAME = "profile_preferences"
        const val CUSTOMER_ID = "customer_id"
        const val USER_NAME = "user_name"
        const val EMAIL = "email"
        const val CAMPAIGN_TOKEN = "campaign_token"
        const val APP_CHANNEL = "app_channel"
        const val APP_CAMPAIGN = "app_campaign"
        const val AUTHORIZED = "user_authorized"
        const val FCM_TOKEN = "fcm_token"
        const val GAID = "gaid"
    }
}
