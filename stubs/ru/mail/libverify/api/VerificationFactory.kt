// Stand-in for libverify's entry point (ru.mail.libverify.api.VerificationFactory), Mail.ru's phone
// verification service, which no registry serves and which needs its servers: not rebuilt; it keeps the debug
// switch and the log receiver that the sign-in core sets.
package ru.mail.libverify.api

import com.vk.auth.verification.libverify.DefaultLogReceiver

object VerificationFactory {
    @Volatile
    var isDebugMode = false
        private set

    @Volatile
    var logReceiver: DefaultLogReceiver? = null
        private set

    fun enableDebugMode() {
        isDebugMode = true
    }

    fun setLogReceiver(receiver: DefaultLogReceiver) {
        logReceiver = receiver
    }
}
