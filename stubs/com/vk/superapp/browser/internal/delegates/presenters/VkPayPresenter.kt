// Stand-in (stubs/): VK Pay's page presenter (billing, not in the first commit). Nothing is paid here: the page's
// close hands its screen the canceled result, as a payment the user left.
package com.vk.superapp.browser.internal.delegates.presenters

import android.app.Activity
import android.os.Bundle
import app.browser.MiniAppAuthCallbacks

class VkPayPresenter(private val callbacks: MiniAppAuthCallbacks, val dataProvider: PresenterDataProvider) {
    fun close() = callbacks.onActivityResult(Activity.RESULT_CANCELED, null)
}

/** The browser page's arguments (its address under "key_url"), which its presenter is made with. */
class PresenterDataProvider(val args: Bundle) {
    companion object {
        const val KEY_URL = "key_url"
    }
}
