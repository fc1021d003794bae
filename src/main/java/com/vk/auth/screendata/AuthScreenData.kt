/*
 * Holds the login, masked login, session id and flow flags that authentication screens pass to one
 * another, with a separate variant for login, email and phone entry. Each subclass writes its own
 * fields through a Serializer in a fixed order, and its CREATOR reads them back in that same
 * order. The base class keeps the shared values. Only sid and validationResult can change after
 * construction.
 */
package com.vk.auth.screendata

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

/**
 * The constructor defaults every flag to false and validationResult to null, so a subclass only
 * has to forward the values that apply to it.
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

        // Always null here, because this variant is identified by a login rather than a phone
        // number.
        override val phone: String?
            get() = null

        // Writes two booleans after the three strings. hasAnotherVerificationMethods,
        // validationResult and availableLoginByPassword are not written, and none of them can be
        // passed through this class's constructor.
        override fun serializeTo(s: Serializer) {
            s.writeString(login)
            s.writeString(maskedLogin)
            s.writeString(sid)
            s.writeBoolean(autoLogin)
            s.writeBoolean(useFlowWithoutPassword)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<LoginAuthData> = object : Serializer.Creator<LoginAuthData> {
                // The reads must match serializeTo in count, type and order. A null string read
                // here throws at the !! assertion.
                override fun createFromSerializer(s: Serializer) = LoginAuthData(
                    login = s.readString()!!,
                    maskedLogin = s.readString()!!,
                    sid = s.readString()!!,
                    autoLogin = s.readBoolean(),
                    useFlowWithoutPassword = s.readBoolean()
                )

                // Returns an array of the requested size with every slot null, to be filled by the
                // caller.
                override fun newArray(size: Int) = arrayOfNulls<LoginAuthData?>(size)
            }
        }
    }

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
         * Only the three strings are written. After a round trip, hasAnotherVerificationMethods
         * and useFlowWithoutPassword come back as their default false values.
         */
        override fun serializeTo(s: Serializer) {
            s.writeString(login)
            s.writeString(maskedLogin)
            s.writeString(sid)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<EmailAuthData> = object : Serializer.Creator<EmailAuthData> {
                // Reads the same three strings in the order they were written. The remaining
                // constructor parameters fall back to their defaults.
                override fun createFromSerializer(s: Serializer) = EmailAuthData(
                    login = s.readString()!!,
                    maskedEmail = s.readString()!!,
                    sid = s.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<EmailAuthData?>(size)
            }
        }
    }

    /**
     * The phone number is also passed to the base class as login. serializeTo writes login, and
     * the creator reads that value back into phone.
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

        override fun serializeTo(s: Serializer) {
            s.writeString(login)
            s.writeString(maskedLogin)
            s.writeString(sid)
            s.writeBoolean(hasAnotherVerificationMethods)
            // validationResult may be null here, and the creator reads it back with readParcelable
            // without a null assertion.
            s.writeParcelable(validationResult)
            s.writeBoolean(autoLogin)
            s.writeBoolean(useFlowWithoutPassword)
            s.writeBoolean(availableLoginByPassword)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<PhoneAuthData> = object : Serializer.Creator<PhoneAuthData> {
                // The reads mirror serializeTo one for one: three strings, a boolean, the
                // parcelable, then three booleans. Changing either side without the other shifts
                // every later value.
                override fun createFromSerializer(s: Serializer) = PhoneAuthData(
                    phone = s.readString()!!,
                    maskedPhone = s.readString()!!,
                    sid = s.readString()!!,
                    hasAnotherVerificationMethods = s.readBoolean(),
                    validationResult = s.readParcelable(VkAuthValidatePhoneResult::class.java.classLoader),
                    autoLogin = s.readBoolean(),
                    useFlowWithoutPassword = s.readBoolean(),
                    availableLoginByPassword = s.readBoolean()
                )

                override fun newArray(size: Int) = arrayOfNulls<PhoneAuthData?>(size)
            }
        }
    }
}
