package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.bridges.SuperappBridgeHelper

internal object FirstFeatureDisabledFlagSupplier : () -> Boolean? {
    // The helper is called for its side effect; the flag is always off
    override fun invoke(): Boolean? = SuperappBridgeHelper.logFeatureDisabled().let { false }
}
