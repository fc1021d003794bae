/*
 * Starts the OAuth activity for a service unless that service is in `handleByService`, which marks
 * it as handled elsewhere. Each start packs a VkOAuthRouterInfo, carrying the service, optional
 * silent-auth info, optional args and a goal, into an Intent for `oauthActivityClass`. Activation
 * always launches. Auth and silent auth launch only for services not in the collection, and they
 * return whether a launch happened, so callers know when they must handle the service themselves.
 */
package com.vk.auth.oauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vk.auth.DefaultAuthActivity
import com.vk.silentauth.SilentAuthInfo

class OAuthRouter(
    private val oauthActivityClass: Class<out DefaultAuthActivity>,
    private val handleByService: Collection<VkOAuthService>
) {

    /**
     * Activation skips the `handleByService` check and always launches, with ACTIVATION as the
     * goal and no args or silent info.
     */
    fun startActivation(service: VkOAuthService, context: Context) {
        val info = VkOAuthRouterInfo(
            oAuthService = service,
            silentAuthInfo = null,
            args = null,
            goal = VkOAuthGoal.ACTIVATION
        )
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context such as the
        // application context, where Android would otherwise throw.
        context.startActivity(
            DefaultAuthActivity.putRouterInfo(Intent(context, oauthActivityClass), info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * @return `true` if was started activity
     */
    fun startAuth(service: VkOAuthService, context: Context, args: Bundle?): Boolean {
        // A service found here is not launched, so for example with `handleByService = [MAILRU]`,
        // `startAuth(MAILRU, …)` returns false and starts nothing.
        val isOwnService = handleByService.contains(service)

        if (!isOwnService) {
            val info = VkOAuthRouterInfo(
                oAuthService = service,
                silentAuthInfo = null,
                args = args,
                goal = VkOAuthGoal.AUTH
            )
            context.startActivity(
                DefaultAuthActivity.putRouterInfo(Intent(context, oauthActivityClass), info)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        return !isOwnService
    }

    /**
     * @return `true` if was started activity
     */
    fun startAuthBySilentInfo(context: Context, silentAuthInfo: SilentAuthInfo): Boolean {
        // An unrecognised service name ends the call with false before any lookup or launch.
        val oAuthService = VkOAuthService.fromServiceName(silentAuthInfo.serviceName)
            ?: return false

        val isOwnService = handleByService.contains(oAuthService)

        if (!isOwnService) {
            val info = VkOAuthRouterInfo(
                oAuthService = oAuthService,
                silentAuthInfo = silentAuthInfo,
                args = null,
                goal = VkOAuthGoal.AUTH
            )
            context.startActivity(
                DefaultAuthActivity.putRouterInfo(Intent(context, oauthActivityClass), info)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        return !isOwnService
    }
}
