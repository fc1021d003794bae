/*
 * Builds the push rule and pusher endpoint interfaces on a session's Retrofit; each method is
 * independent of the other.
 */
package org.gallarel.android.sdk.internal.session.pushers

import retrofit2.Retrofit

/** Push-level providers of the session graph. */
object IntentExtensions {

    @JvmStatic
    fun createPushRulesApi(retrofit: Retrofit): PushRulesApi = retrofit.create(PushRulesApi::class.java)

    @JvmStatic
    fun createPushersApi(retrofit: Retrofit): PushersApi = retrofit.create(PushersApi::class.java)
}
