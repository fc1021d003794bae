package app.browser

import app.bridge.AppCallbacksBase
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.V_2
import com.vk.superapp.browser.ui.onboarding.OnboardingModalBottomSheet
import com.vk.superapp.browser.ui.router.k_2

interface MiniAppCallbacks : AppCallbacksBase {

    fun openPurchase(app: WebApiApplication, orderInfo: V_2.a_2)
    /**
     * groupId is null when no group is involved; the result is reported through callback.
     */
    fun requestScopes(scopesList: List<String>, groupId: Long?, app: WebApiApplication, callback: k_2)
    fun openPurchaseItem(app: WebApiApplication, orderInfo: V_2.a_2)
    fun showOnboarding(arguments: OnboardingModalBottomSheet.c_2)
}
