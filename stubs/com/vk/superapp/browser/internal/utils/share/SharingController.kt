// Stand-in (stubs/): the VK mini-app library's sharing controller (not in the first commit): it takes the result of the
// share screens that the browser page opened and is released with the page.
package com.vk.superapp.browser.internal.utils.share

import android.content.Intent

interface SharingController {
    fun onActivityResult(resultCode: Int, data: Intent?)
    fun release()
}
