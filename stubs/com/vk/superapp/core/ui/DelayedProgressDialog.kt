// Stand-in (stubs/): the kit's delayed progress dialog (not served): the dialog shows only if it is still wanted
// [delayMs] after show(); dismiss() cancels a pending show or closes it.
package com.vk.superapp.core.ui

import android.os.Handler
import android.os.Looper

class DelayedProgressDialog(private val dialog: SuperappDialog, private val delayMs: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private val showing = Runnable { dialog.show() }

    fun show() {
        handler.postDelayed(showing, delayMs)
    }

    fun dismiss() {
        handler.removeCallbacks(showing)
        dialog.dismiss()
    }
}
