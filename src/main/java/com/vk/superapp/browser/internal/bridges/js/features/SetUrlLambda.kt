/*
 * Passes a payload's URL to the mini app view's setUrl callback. A payload with a null url is
 * dropped without any call.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import app.browser.MiniAppView
import promo.UrlPayload

private class SetUrlLambda(private val miniAppView: MiniAppView) : Function1<UrlPayload, Unit> {
    override fun invoke(result: UrlPayload) {
        result.url?.let {
            miniAppView.callbacks.setUrl(it)
        }
    }
}
