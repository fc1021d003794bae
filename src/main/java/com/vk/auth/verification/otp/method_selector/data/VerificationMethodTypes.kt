package com.vk.auth.verification.otp.method_selector.data

import java.util.Locale

/** The ways a sign-in can be confirmed, under the names that the server gives them. */
enum class VerificationMethodTypes {
    SMS, CALLRESET, CODEGEN, EMAIL, PUSH, PASSKEY, PASSWORD, RESERVE_CODE;

    companion object {
        /** The type for a server name such as "sms" or "reserve_code"; null for a name this app doesn't know. */
        fun fromName(name: String?): VerificationMethodTypes? =
            entries.firstOrNull { it.name == name?.uppercase(Locale.US) }
    }
}
