package com.vk.auth.email

import androidx.collection.LruCache
import dto.EmailResult as UsernameCheckResult
import com.vk.registration.funnels.logSingleErrors
import com.vk.superapp.bridges.SuperappBridgeHelper
import app.looper.AndroidSchedulers
import reactive.ApiCall

internal class VkEnterEmailModel(private val accessToken: String) {

    /**
     * Holds up to 20 results keyed by the exact username string and evicts the least recently used
     * entry. Only successes are stored, so a failed check is requested again next time. Cache hits
     * are delivered on the Android main thread.
     */
    private var cache = LruCache<String, UsernameCheckResult>(20)

    /**
     * Makes request for username check.
     * Puts the result into cache on success.
     */
    private fun requestUsernameCheck(username: String): ApiCall<UsernameCheckResult> =
        SuperappBridgeHelper.superappApi.email
            .checkEmailUsername(username, accessToken)
            .logSingleErrors()
            .doOnSuccess { result ->
                cache.put(username, result)
            }

    /**
     * Checks username and returns result call immediately if found in cache.
     * Otherwise makes request and caches result.
     */
    fun checkUsername(username: String): ApiCall<UsernameCheckResult> =
        cache.get(username)?.let { cachedValue ->
            ApiCall.just(cachedValue).observeOn(AndroidSchedulers.mainThread())
        } ?: requestUsernameCheck(username)


    /**
     * The creation result is cached under the username, so a later checkUsername for it returns
     * without a request.
     */
    fun createEmail(username: String, adsAcceptance: Boolean): ApiCall<UsernameCheckResult> =
        SuperappBridgeHelper.superappApi.email
            .createEmailAccount(username, adsAcceptance, accessToken)
            .doOnSuccess { result ->
                cache.put(username, result)
            }

}
