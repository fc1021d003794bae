/*
 * Gets a phone number hint through Google's Identity sign-in client and reads the chosen number
 * back. requestPhoneHint asks the client for a PendingIntent and, once that task completes, starts
 * it from the fragment with the caller's request code. The result Intent that reaches the fragment
 * is then handed to parsePhoneHint. Every failure along the way is only logged, and no callback
 * reports it.
 */
package com.vk.auth.main

import android.app.PendingIntent
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.Task
import com.vk.superapp.core.utils.VKCLogger

class PhoneHintHelper(private val fragment: Fragment) : PhoneHintProvider {

    /**
     * Created at construction with requireContext, so the fragment must already be attached when
     * the helper is built.
     */
    private val requestPhoneHint = Identity.getSignInClient(fragment.requireContext())

    override fun parsePhoneHint(data: Intent): String? {
        // Any throwable is logged and turns into null.
        return try {
            requestPhoneHint.getPhoneNumberFromIntent(data)
        } catch (e: Throwable) {
            VKCLogger.d(e)
            null
        }
    }

    override fun requestPhoneHint(requestCode: Int, phoneSelectListener: (String) -> Unit) {
        val request = GetPhoneNumberHintIntentRequest.builder()
            .build()
        requestPhoneHint.getPhoneNumberHintIntent(request)
            .addOnCompleteListener { task ->
                startPhoneHintIntent(
                    requestCode,
                    task
                )
            }
    }

    private fun startPhoneHintIntent(
        requestCode: Int,
        pendingIntentTask: Task<PendingIntent>
    ) {
        if (pendingIntentTask.isSuccessful) {
            try {
                val pendingIntent = pendingIntentTask.result
                // Launches with no fill-in intent, flags or options, so the result comes back to
                // the fragment under requestCode.
                fragment.startIntentSenderForResult(
                    pendingIntent.intentSender,
                    requestCode,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            } catch (e: Throwable) {
                VKCLogger.d(e)
            }
        } else {
            VKCLogger.d(pendingIntentTask.exception)
        }
    }

}
