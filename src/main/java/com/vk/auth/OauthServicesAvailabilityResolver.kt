/*
 * Splits a list of OAuth services into enabled and disabled display infos according to the
 * available-OAuth-list feature toggle, and gates an observable on that same toggle.
 * resolveServiceInfos reads the toggle's state and values once per call, while
 * combineWithFeatureToggle follows toggle changes over time.
 */
package com.vk.auth

import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.ui.VkOAuthServiceInfo
import com.vk.superapp.core.utils.VKCLogger
import com.vk.toggle.anonymous.SakFeatures
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class OauthServicesAvailabilityResolver {

    // Passes items of the source only while the OAuth list toggle is enabled
    fun <T : Any> combineWithFeatureToggle(timeout: Long, timeUnit: TimeUnit, observable: Observable<T>): Observable<T> {
        // The current toggle state is emitted first; if no further update arrives within the
        // timeout, the stream switches to a single true and stops following the toggle.
        val featureAvailableObservable = SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST
            .observeFeatureEnabled()
            .startWithItem(SakFeatures.getToggleManager().isEnabled(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST))
            .timeout(timeout, timeUnit, Observable.just(true))
            .distinctUntilChanged()

        // Nothing is emitted until the source emits; after a false-to-true flip, the latest source
        // item is emitted again.
        return Observable.combineLatest(observable, featureAvailableObservable) { value, isToggleEnabled -> value to isToggleEnabled }
            .filter { (_, isFeatureEnabled) -> isFeatureEnabled }
            .map { (itemToEmit, _) -> itemToEmit }
    }

    fun resolveServiceInfos(services: List<VkOAuthService>?): EnabledAndDisabledOAuthServices {
        // A null list yields two empty lists.
        if (services == null) return EnabledAndDisabledOAuthServices()
        if (!SakFeatures.getToggleManager().isEnabled(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST)) {
            VKCLogger.d("[OauthServicesAvailabilityResolver] OAuth list feature disabled")
            // With the toggle off, every service that maps to an info is listed as disabled.
            return EnabledAndDisabledOAuthServices(disabledServices = services.mapNotNull(VkOAuthServiceInfo.Companion::fromService))
        }

        val toggleValues = SakFeatures.getToggleManager().getFeature(SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST)

        if (toggleValues == null) {
            VKCLogger.d("[OauthServicesAvailabilityResolver] OAuth list feature disabled")
            return EnabledAndDisabledOAuthServices(disabledServices = services.mapNotNull(VkOAuthServiceInfo.Companion::fromService))
        }

        // Values that cannot be parsed give an empty set, leaving only FAKE_VK enabled.
        val enabledOAuthSet = toggleValues.parseValues()?.toServiceSet().orEmpty()

        // FAKE_VK counts as enabled whatever the toggle lists.
        val servicesFound = services.filter { it in enabledOAuthSet || it == VkOAuthService.FAKE_VK }

        // The result keeps the original order of the remaining services.
        val lostServices = services - servicesFound.toSet()

        val disabledServices = lostServices.mapNotNull(VkOAuthServiceInfo.Companion::fromService)
        val enabledServices = servicesFound.mapNotNull(VkOAuthServiceInfo.Companion::fromService)

        return EnabledAndDisabledOAuthServices(enabledServices = enabledServices, disabledServices = disabledServices)
    }

    companion object {

        /**
         * Names that do not match a known service are dropped.
         */
        private fun List<String>.toServiceSet(): Set<VkOAuthService> = mapNotNull(VkOAuthService.Companion::fromServiceName).toSet()
    }

    data class EnabledAndDisabledOAuthServices(
        val enabledServices: List<VkOAuthServiceInfo> = emptyList(),
        val disabledServices: List<VkOAuthServiceInfo> = emptyList(),
    )

}
