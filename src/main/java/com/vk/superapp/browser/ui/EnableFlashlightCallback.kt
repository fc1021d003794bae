/*
 * Routes a flashlight result to the matching optional callback, and does nothing for null or any
 * other result.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.utils.FlashlightUtils

internal class EnableFlashlightCallback(
    private val onSuccess: (() -> Unit)?,
    private val onNoPermissions: (() -> Unit)?
) : (FlashlightUtils.EnableFlashlightResult?) -> Unit {

    override fun invoke(result: FlashlightUtils.EnableFlashlightResult?) =
        when (result) {
            // The trailing let { } makes each branch yield Unit, whether or not the callback is
            // null.
            FlashlightUtils.EnableFlashlightResult.SUCCESS -> onSuccess?.invoke().let { }
            FlashlightUtils.EnableFlashlightResult.NO_PERMISSIONS -> onNoPermissions?.invoke()
                .let { }
            else -> {}
        }
}
