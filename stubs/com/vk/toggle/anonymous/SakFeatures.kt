// Stand-in for the VK sign-in SDK's anonymous feature toggles (com.vk.toggle.anonymous.SakFeatures),
// which no registry serves: the toggles come from VK's servers, which can't be had, so none is on until one is set.
package com.vk.toggle.anonymous

import app.toggles.ToggleRegistry.Toggle
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap

class SakFeatures private constructor() {
    private val features = ConcurrentHashMap<Type, Toggle>()

    fun isEnabled(type: Type): Boolean = type.hasFeatureEnabled()

    fun getFeature(type: Type): Toggle? = features[type]

    /** A toggle as VK's servers would send it. */
    fun setFeature(type: Type, toggle: Toggle) {
        features[type] = toggle
    }

    enum class Type {
        FEATURE_CHOOSE_HOST,
        FEATURE_TEST_ANONYMOUS_TOGGLE,
        FEATURE_VKC_AVAILABLE_OAUTH_LIST,
        FEATURE_VKC_EVENT_INPUT_LOGIN,
        FEATURE_VKC_EVENT_WITHOUT_PASSWORD,
        FEATURE_VKC_QR_ACCOUNT_SELECTION,
        FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT,
        FEATURE_VKC_SMARTFLOW_MULTIACCOUNT;

        fun hasFeatureEnabled(): Boolean = instance.features[this]?.isEnable == true

        fun observeFeatureEnabled(): Observable<Boolean> = Observable.fromCallable { hasFeatureEnabled() }
    }

    companion object {
        private val instance = SakFeatures()

        fun getInstance(): SakFeatures = instance

        fun getToggleManager(): SakFeatures = instance
    }
}
