// Stand-in for the VK sign-in SDK's common config (com.vk.auth.internal.VkConnectCommonConfig), which no registry
// serves: what the sign-in core hands to its bridge at start, held as given.
package com.vk.auth.internal

import android.content.Context
import com.vk.auth.credentials.CredentialsManager
import com.vk.auth.exchangetoken.ExchangeTokenRepository
import com.vk.auth.main.AuthModel
import com.vk.auth.main.AuthServiceFactory
import com.vk.auth.main.ConnectConfig
import com.vk.auth.oauth.OAuthRouter

class VkConnectCommonConfig private constructor(
    val context: Context,
    val authModel: AuthModel?,
    val connectConfig: ConnectConfig?,
    val exchangeTokenRepository: ExchangeTokenRepository?,
    val authRouter: AuthServiceFactory?,
    val authActivityClass: Class<*>?,
    val oAuthRouter: OAuthRouter?,
    val logoutHandler: (() -> Unit)?,
    val credentialsManagerProvider: () -> CredentialsManager?,
    val settings: Map<String, Any?>,
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var authModel: AuthModel? = null
        private var connectConfig: ConnectConfig? = null
        private var exchangeTokenRepository: ExchangeTokenRepository? = null
        private var authRouter: AuthServiceFactory? = null
        private var authActivityClass: Class<*>? = null
        private var oAuthRouter: OAuthRouter? = null
        private var logoutHandler: (() -> Unit)? = null
        private var credentialsManagerProvider: () -> CredentialsManager? = { null }
        private val settings = mutableMapOf<String, Any?>()

        fun setClientInfo(clientInfo: Any?) = apply { settings["clientInfo"] = clientInfo }
        fun setAuthModel(authModel: AuthModel) = apply { this.authModel = authModel }
        fun setConnectConfig(connectConfig: ConnectConfig) = apply { this.connectConfig = connectConfig }
        fun setUiSettings(uiSettings: Any?) = apply { settings["uiSettings"] = uiSettings }
        fun setExchangeTokenRepository(repository: ExchangeTokenRepository) = apply { exchangeTokenRepository = repository }
        fun setAuthRouter(authRouter: AuthServiceFactory?) = apply { this.authRouter = authRouter }
        fun setAuthActivityClass(activityClass: Class<*>) = apply { authActivityClass = activityClass }
        fun setSignInSettings(signInSettings: Any?) = apply { settings["signInSettings"] = signInSettings }
        fun setServiceSettings(serviceSettings: Any?) = apply { settings["serviceSettings"] = serviceSettings }
        fun setOAuthRouter(oAuthRouter: OAuthRouter) = apply { this.oAuthRouter = oAuthRouter }
        fun setLogoutHandler(handler: () -> Unit) = apply { logoutHandler = handler }
        fun setClientSettings(clientSettings: Any?) = apply { settings["clientSettings"] = clientSettings }
        fun setCredentialsManagerProvider(provider: () -> CredentialsManager?) = apply { credentialsManagerProvider = provider }
        fun setSessionStorage(storage: Any?) = apply { settings["sessionStorage"] = storage }
        fun setSessionObserver(observer: Any?) = apply { settings["sessionObserver"] = observer }
        fun setSessionProvider(provider: Any?) = apply { settings["sessionProvider"] = provider }
        fun setAnalyticsSettings(analyticsSettings: Any?) = apply { settings["analyticsSettings"] = analyticsSettings }

        fun build() = VkConnectCommonConfig(
            context, authModel, connectConfig, exchangeTokenRepository, authRouter, authActivityClass, oAuthRouter,
            logoutHandler, credentialsManagerProvider, settings.toMap(),
        )
    }
}
