/*
 * Extends AppCallbacksBase with mini-app requests for purchases, scopes, onboarding and URL
 * loading. MiniAppActions and MiniAppAuthCallbacks build on it.
 */
package app.browser

import app.superapp.bridge.AppCallbacksBase
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.PaymentsFeature
import com.vk.superapp.browser.ui.onboarding.OnboardingModalBottomSheet
import com.vk.superapp.browser.ui.router.ScopesCallback as k_2

interface MiniAppCallbacks : AppCallbacksBase {

    fun openPurchase(app: WebApiApplication, orderInfo: PaymentsFeature.OrderInfo)
    fun requestScopes(scopesList: List<String>, groupId: Long?, app: WebApiApplication, callback: k_2)
    fun openPurchaseItem(app: WebApiApplication, orderInfo: PaymentsFeature.OrderInfo)
    fun showOnboarding(arguments: OnboardingModalBottomSheet.c_2)
    /**
     * headers defaults to null, so setUrl(url) alone is a valid call.
     */
    fun setUrl(url: String?, headers: Map<String, String>? = null)
}
