// Stand-in (stubs/): VK Pay's page interface (billing, not in the first commit): the page's close goes to its presenter.
package com.vk.superapp.browser.internal.bridges.js

import android.webkit.JavascriptInterface
import com.vk.superapp.browser.internal.delegates.presenters.VkPayPresenter

class PushRuleGateway(private val presenter: VkPayPresenter) {
    @JavascriptInterface
    fun VKWebAppClose(data: String) = presenter.close()
}
