// Stand-in (stubs/): the VK mini-app library's onboarding sheet, which no file holds; its arguments type and its steps (a
// page's title, message and picture: a url, or a bitmap that the step's source gives) are named.
package com.vk.superapp.browser.ui.onboarding

import android.graphics.Bitmap

class OnboardingModalBottomSheet {
    class c_2

    class OnboardingStep(val title: String, val message: String, val imageUrl: String?, val bitmapSource: (() -> Bitmap)? = null) {
        val bitmap: Bitmap? get() = bitmapSource?.invoke()
    }
}
