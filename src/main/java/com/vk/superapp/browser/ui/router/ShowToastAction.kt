/*
 * Shows a short toast with a fixed message each time the function is invoked.
 */
package com.vk.superapp.browser.ui.router

import android.content.Context
import android.widget.Toast

internal class ShowToastAction(private val context: Context, private val message: String) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
