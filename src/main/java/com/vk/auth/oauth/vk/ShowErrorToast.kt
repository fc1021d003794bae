/*
 * Shows a short toast on the activity with the error text that ErrorInfoFormatter derives from the
 * throwable, run as a no-argument callback.
 */
package com.vk.auth.oauth.vk

import android.app.Activity
import android.widget.Toast
import com.vk.auth.utils.ErrorInfoFormatter

private class ShowErrorToast(private val activity: Activity, private val throwable: Throwable) :
    Function0<Unit> {

    override fun invoke() {
        val error = ErrorInfoFormatter.toVkError(activity, throwable).text
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }
}
