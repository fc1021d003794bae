package com.vk.superapp.browser.internal.bridges.js

/**
 * Action to load custom URL, falling back to the presenter's default URL when blank.
 */
internal class LoadUrlAction(
    private val bridge: JsVkBrowserCoreBridge,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        bridge.getPresenter()?.let { presenter ->
            val targetUrl = if (url.isBlank()) presenter.getDefaultUrl() else url
            presenter.callbacks.loadUrl(targetUrl)
        }
    }
}
