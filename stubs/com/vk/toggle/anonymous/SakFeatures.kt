// Stand-in for the VK sign-in SDK's anonymous feature toggles (com.vk.toggle.anonymous.SakFeatures),
// which no registry serves: the toggles come from VK's servers, which can't be had, so none is on.
package com.vk.toggle.anonymous

class SakFeatures private constructor() {

    fun isEnabled(type: Type): Boolean = type.hasFeatureEnabled()

    enum class Type {
        FEATURE_CHOOSE_HOST,
        FEATURE_TEST_ANONYMOUS_TOGGLE,
        FEATURE_VKC_AVAILABLE_OAUTH_LIST,
        FEATURE_VKC_EVENT_INPUT_LOGIN,
        FEATURE_VKC_EVENT_WITHOUT_PASSWORD,
        FEATURE_VKC_QR_ACCOUNT_SELECTION,
        FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT,
        FEATURE_VKC_SMARTFLOW_MULTIACCOUNT;

        /** No toggle list was loaded, so every feature is off. */
        fun hasFeatureEnabled(): Boolean = false
    }

    companion object {
        private val instance = SakFeatures()

        fun getInstance(): SakFeatures = instance
    }
}
