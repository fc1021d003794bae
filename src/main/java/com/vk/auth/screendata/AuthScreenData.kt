package com.vk.auth.screendata

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

/**
 * Each subclass writes its own subset of fields. Its CREATOR must read them back in the same
 * order.
 */
sealed class AuthScreenData(
    val login: String,
    val maskedLogin: String,
    var sid: String,
    val hasAnotherVerificationMethods: Boolean = false,
    var validationResult: VkAuthValidatePhoneResult? = null,
    val autoLogin: Boolean = false,
    val useFlowWithoutPassword: Boolean = false,
    val availableLoginByPassword: Boolean = false
) : Serializer.BaseSerializable() {

    // Only phone-based data carries a phone number
    abstract val phone: String?

    class LoginAuthData(
        login: String,
        maskedLogin: String = "",
        sid: String,
        autoLogin: Boolean = false,
        useFlowWithoutPassword: Boolean = false
    ) : AuthScreenData(login, maskedLogin, sid, autoLogin = autoLogin, useFlowWithoutPassword = useFlowWithoutPassword) {

        override val phone: String?
            get() = null

        // hasAnotherVerificationMethods, validationResult and availableLoginByPassword are not
        // written, so they come back as their defaults after a round trip.
        override fun R(s: Serializer) {
            s.L(login)
            s.L(maskedLogin)
            s.L(sid)
            s.v(autoLogin)
            s.v(useFlowWithoutPassword)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<LoginAuthData> = object : Serializer.Creator<LoginAuthData> {
                override fun a(s: Serializer) = LoginAuthData(
                    login = s.u()!!,
                    maskedLogin = s.u()!!,
                    sid = s.u()!!,
                    autoLogin = s.e(),
                    useFlowWithoutPassword = s.e()
                )

                override fun newArray(size: Int) = arrayOfNulls<LoginAuthData?>(size)
            }
        }
    }

    /**
     * maskedEmail is passed up as maskedLogin.
     */
    class EmailAuthData(
        login: String,
        maskedEmail: String,
        sid: String,
        hasAnotherVerificationMethods: Boolean = false,
        useFlowWithoutPassword: Boolean = false
    ) : AuthScreenData(
        login, maskedEmail, sid,
        hasAnotherVerificationMethods = hasAnotherVerificationMethods,
        useFlowWithoutPassword = useFlowWithoutPassword
    ) {

        override val phone: String?
            get() = null

        /**
         * Only the three strings are written. hasAnotherVerificationMethods and
         * useFlowWithoutPassword come back false when read.
         */
        override fun R(s: Serializer) {
            s.L(login)
            s.L(maskedLogin)
            s.L(sid)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<EmailAuthData> = object : Serializer.Creator<EmailAuthData> {
                override fun a(s: Serializer) = EmailAuthData(
                    login = s.u()!!,
                    maskedEmail = s.u()!!,
                    sid = s.u()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<EmailAuthData?>(size)
            }
        }
    }

    /**
     * The phone is also passed up as login, and maskedPhone becomes maskedLogin.
     */
    class PhoneAuthData(
        override val phone: String,
        maskedPhone: String,
        sid: String,
        hasAnotherVerificationMethods: Boolean = false,
        validationResult: VkAuthValidatePhoneResult? = null,
        autoLogin: Boolean = false,
        useFlowWithoutPassword: Boolean = false,
        availableLoginByPassword: Boolean = false
    ) : AuthScreenData(
        phone, maskedPhone, sid,
        hasAnotherVerificationMethods = hasAnotherVerificationMethods,
        validationResult = validationResult,
        autoLogin = autoLogin,
        useFlowWithoutPassword = useFlowWithoutPassword,
        availableLoginByPassword = availableLoginByPassword
    ) {

        /**
         * login holds the phone, so CREATOR reads this first value back into phone.
         */
        override fun R(s: Serializer) {
            s.L(login)
            s.L(maskedLogin)
            s.L(sid)
            s.v(hasAnotherVerificationMethods)
            // This value may be null, so the read side has no !! for it.
            s.G(validationResult)
            s.v(autoLogin)
            s.v(useFlowWithoutPassword)
            s.v(availableLoginByPassword)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<PhoneAuthData> = object : Serializer.Creator<PhoneAuthData> {
                override fun a(s: Serializer) = PhoneAuthData(
                    phone = s.u()!!,
                    maskedPhone = s.u()!!,
                    sid = s.u()!!,
                    hasAnotherVerificationMethods = s.e(),
                    validationResult = s.o(VkAuthValidatePhoneResult::class.java.classLoader),
                    autoLogin = s.e(),
                    useFlowWithoutPassword = s.e(),
                    availableLoginByPassword = s.e()
                )

                override fun newArray(size: Int) = arrayOfNulls<PhoneAuthData?>(size)
            }
        }
    }
}
