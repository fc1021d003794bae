// Stand-in (stubs/): the kit's dialogs (not served): a dialog the mini-app's browser shows and dismisses, and its
// loading dialog, a spinner over the screen.
package com.vk.superapp.core.ui

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

interface SuperappDialog {
    fun show()

    fun dismiss()
}

class VkLoadingDialog(context: Context, cancelable: Boolean) : Dialog(context), SuperappDialog {
    init {
        setContentView(ProgressBar(context))
        setCancelable(cancelable)
    }
}
