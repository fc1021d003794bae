/*
 * Gathers the superapp's API contracts behind one interface: each getter hands back one contract
 * object, next to the language code, server time, two token setters and an event stream. Pick a
 * getter by the contract type it returns, not by its name; for instance getAdsApi returns an
 * AccountApi and getWebApi a ConfigApi. Implementations are reached through the top-level
 * superappApi property, which must be assigned first.
 */
package com.vk.superapp.bridges

import app.model2.WebAppSubscribeStoryApp
import com.vk.superapp.api.contract.AuthorizationApi
import com.vk.superapp.api.contract.AccountApi
import com.vk.superapp.api.contract.AnalyticsApi
import com.vk.superapp.api.contract.AppInfoApi
import com.vk.superapp.api.contract.AppPurchaseProvider
import com.vk.superapp.api.contract.AppStateApi
import com.vk.superapp.api.contract.AuthApi
import com.vk.superapp.api.contract.BillingApi
import com.vk.superapp.api.contract.ConfigApi
import com.vk.superapp.api.contract.ContactInfoApi
import com.vk.superapp.api.contract.ExternalAuthApi
import com.vk.superapp.api.contract.GroupsApi
import com.vk.superapp.api.contract.InstantRestoreApi
import com.vk.superapp.api.contract.IntentsApi
import com.vk.superapp.api.contract.JsonRequestApi
import com.vk.superapp.api.contract.NameCheckApi
import com.vk.superapp.api.contract.OtpApi
import com.vk.superapp.api.contract.PixelTrackingApi
import com.vk.superapp.api.contract.PromoApi
import com.vk.superapp.api.contract.StorageApi
import com.vk.superapp.api.contract.SuperAppApi
import com.vk.superapp.api.contract.TranslationApi
import com.vk.superapp.api.contract.UsersApi
import io.reactivex.rxjava3.core.Observable

interface SuperappApi {
    fun getAdsApi(): AccountApi

    fun getAnalyticsApi(): ExternalAuthApi

    fun getAuthApi(): AuthorizationApi

    fun getCatalogApi(): AnalyticsApi

    fun getCommunitiesApi(): ContactInfoApi

    fun getConfigApi(): GroupsApi

    fun getCountersApi(): PixelTrackingApi

    fun getFeedbackApi(): AppPurchaseProvider

    fun getFriendsApi(): AppStateApi

    fun getGamesApi(): SuperAppApi

    fun getLanguageCode(): String

    fun getMarketApi(): IntentsApi

    fun getNotificationsApi(): BillingApi

    fun getOrdersApi(): AuthApi

    fun getPaymentsApi(): StorageApi

    fun getServerTime(): Long

    fun getSettingsApi(): AppInfoApi

    fun getShareApi(): PromoApi

    fun getStatsApi(): UsersApi

    fun getStorageApi(): JsonRequestApi

    fun getStoriesApi(): TranslationApi

    fun getTransactionsApi(): OtpApi

    fun getUsersApi(): NameCheckApi

    fun getVkPayApi(): InstantRestoreApi

    fun getWebApi(): ConfigApi

    /**
     * Takes a nullable token, unlike setAnonymousToken, which requires a non-null one.
     */
    fun setAccessToken(accessToken: String?)

    /**
     * Returns an RxJava Observable that emits events as plain strings for the given story-app
     * subscription, delivered only to subscribers.
     */
    fun subscribeEvents(appSubscribe: WebAppSubscribeStoryApp): Observable<String>

    fun setAnonymousToken(token: String)
}
