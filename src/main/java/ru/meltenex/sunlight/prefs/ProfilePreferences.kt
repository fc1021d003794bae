package ru.meltenex.sunlight.prefs

import android.content.Context

/** The signed-in customer's ids, kept across starts. */
class ProfilePreferences(context: Context) : BasePreferences("profile_preferences", context) {

    var customerId: String
        get() = getString(CUSTOMER_ID, null).orEmpty()
        set(value) = putString(CUSTOMER_ID, value)

    var snowplowUserId: String
        get() = getString(SNOWPLOW_USER_ID, null).orEmpty()
        set(value) = putString(SNOWPLOW_USER_ID, value)

    var email: String?
        get() = getString(EMAIL, null)
        set(value) = putString(EMAIL, value)

    fun isUserAuthorized(): Boolean = getBoolean(USER_AUTHORIZED, false)

    fun setUserAuthorized(isUserAuthorized: Boolean) = putBoolean(USER_AUTHORIZED, isUserAuthorized)

    /** Drops every stored profile value, the authorized flag included. */
    fun clearProfile() = clear()

    private companion object {
        const val USER_AUTHORIZED = "user_authorized"
        const val CUSTOMER_ID = "customer_id"
        const val SNOWPLOW_USER_ID = "snowplow_user_id"
        const val EMAIL = "email"
    }
}
