/*
 * Extension functions on OkHttpClient.Builder that change the builder in place and return it, so
 * calls chain. One places an entry built from the access-token provider ahead of any
 * UserAgentProvider entries, one applies TLS settings derived from a HomeServerConnectionConfig,
 * and one applies a proxy and interceptors from SettingsRepository.
 */
package network.client

import app.auth.session.AccessTokenProvider
import interceptor.UserAgentProvider
import logging.Logger2
import network.tls.PusherStore
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import settings.SettingsRepository

internal fun OkHttpClient.Builder.addAccessTokenInterceptor(accessTokenProvider: AccessTokenProvider): OkHttpClient.Builder {
    // filterIsInstance copies the matches into a new list, so it still holds them after removeAll
    // strips every UserAgentProvider entry from the collection O() returns.
    val userAgentInterceptor = this.O()
        .filterIsInstance<UserAgentProvider>()
    this.O()
        .removeAll(userAgentInterceptor)
    this.a(org.gallarel.android.sdk.internal.network.a_2(accessTokenProvider))
    // Put the removed interceptors back after the access token interceptor
    userAgentInterceptor.forEach {
        this.a(it)
    }
    return this
}

internal fun OkHttpClient.Builder.addSocketFactory(homeServerConnectionConfig: HomeServerConnectionConfig): OkHttpClient.Builder {
    // Any exception from these TLS steps is logged and swallowed; steps done before the failing
    // one stay applied and the builder is still returned.
    try {
        val sslSettings = PusherStore.sslSettings(homeServerConnectionConfig)
        val sslSocketFactory = sslSettings.socketFactory()
        val pusherStore = sslSettings.trustManager()

        this.S(sslSocketFactory, pusherStore)
        this.N(PusherStore.hostnameVerifier(homeServerConnectionConfig))
        this.e(PusherStore.connectionSpecs(homeServerConnectionConfig))
    } catch (e: Exception) {
        Logger2.e(e, "addSocketFactory failed")
    }
    return this
}

internal fun OkHttpClient.Builder.applyMatrixConfiguration(matrixConfiguration: SettingsRepository): OkHttpClient.Builder {
    // A null proxy leaves the builder's proxy setting untouched.
    matrixConfiguration.proxy?.let(this::proxy)
    // Removing first keeps an interceptor already on the builder from being added a second time
    // when this runs again.
    this.O().removeAll(matrixConfiguration.interceptors)
    matrixConfiguration.interceptors.forEach(this::a)
    return this
}
