/*
 * Turns a bottom-sheet button click into a call of the action with false.
 */
package com.vk.superapp.browser.ui

import app.model2.WebAppBottomSheet

internal class DeclineCallback(private val action: (Boolean) -> Unit) : WebAppBottomSheet.ButtonClickListener {

    override fun onClick() {
        action(false)
    }

}
