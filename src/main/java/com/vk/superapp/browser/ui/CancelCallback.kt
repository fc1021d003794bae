/*
 * Reports a bottom-sheet cancel by calling the function with false.
 */
package com.vk.superapp.browser.ui

import app.model2.WebAppBottomSheet

internal class CancelCallback(private val function: (Boolean) -> Unit) : WebAppBottomSheet.OnCancelListener {

    override fun onCancel() = function(false)

}
