// Stand-in (stubs/): the VK sign-in library's SMS retriever (not in the first commit): opens the retriever's consent screen.
package com.vk.auth.verification.otp.method_selector.sms

import android.content.Intent

interface SmsRetrieverController {
    fun startActivityForSmsRetrieve(intent: Intent)
}
