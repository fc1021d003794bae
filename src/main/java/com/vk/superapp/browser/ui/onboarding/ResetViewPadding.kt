/*
 * A reusable function object that sets all four paddings of a view to zero.
 */
package com.vk.superapp.browser.ui.onboarding

import android.view.View
import view.setPaddings

internal object ResetViewPadding : (View) -> Unit {

    override fun invoke(view: View) {
        view.setPaddings(0, 0, 0, 0)
    }
}
