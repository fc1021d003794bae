/*
 * Maps analytic identifiers onto the SessionCredentials interface: the token and server-URL
 * getters read AnalyticConfig fields, while the two suspend getters return private fields that
 * start as "dating:not_set".
 */
package ru.galrenix.appdating.analytic.middleware.dimensions

import ru.meltenex.analytic.AnalyticConfig
import session.SessionCredentials

class DatingDimensionsProvider(
    private val analyticConfig: AnalyticConfig
) : SessionCredentials {
    override fun getSessionToken(): String = analyticConfig.firebaseInstanceId2

    override fun getRefreshToken(): String? = analyticConfig.firebaseInstanceId

    override suspend fun getUserId(): String = appmetricaDeviceId

    override suspend fun getDeviceId(): String = galvenorDeviceUuid

    override fun getHomeServerUrl(): String? = analyticConfig.appsFlyerUid

    private companion object

    private var appmetricaDeviceId = "dating:not_set"
    private var galvenorDeviceUuid = "dating:not_set"
}
