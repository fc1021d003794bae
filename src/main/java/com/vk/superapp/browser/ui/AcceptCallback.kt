/*
 * Turns a bottom-sheet button click into a call of the action with true.
 */
package com.vk.superapp.browser.ui

import app.model2.WebAppBottomSheet

internal class AcceptCallback(private val action: (Boolean) -> Unit) : WebAppBottomSheet.ButtonClickListener {

    override fun onClick() {
        action(true)
    }

}
