/*
 * Holds the state of a phone validation session and lets it be written to and rebuilt from the
 * Serializer stream. The base class writes sid, the two flags and the optional validation result,
 * in that order. The with-mask subclass appends phoneMask after those fields. Each subclass's
 * CREATOR must read the fields back in exactly the order they were written, or values end up in
 * the wrong fields.
 */
package com.vk.auth.validation

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

/**
 * The constructor is private, so only the classes nested here can extend it, and every session is
 * one of these two kinds.
 */
abstract class PhoneValidationSessionBase private constructor(
    val sid: String,
    val fromDialog: Boolean,
    val isAuth: Boolean,
    val validatePhoneResult: VkAuthValidatePhoneResult?
) : Serializer.BaseSerializable() {

    override fun serializeTo(s: Serializer) {
        s.writeString(sid)
        s.writeBoolean(fromDialog)
        s.writeBoolean(isAuth)
        // This is the last base field written, so any subclass data follows it in the stream.
        s.writeParcelable(validatePhoneResult)
    }

    class PhoneValidationSession(
        sid: String,
        fromDialog: Boolean,
        isAuth: Boolean,
        validatePhoneResult: VkAuthValidatePhoneResult? = null
    ) : PhoneValidationSessionBase(sid, fromDialog, isAuth, validatePhoneResult) {
        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<PhoneValidationSession> {
                override fun createFromSerializer(s: Serializer): PhoneValidationSession {
                    // sid is read with a non-null assertion, so a null string at that position
                    // throws instead of building a session.
                    return PhoneValidationSession(
                        sid = s.readString()!!,
                        fromDialog = s.readBoolean(),
                        isAuth = s.readBoolean(),
                        validatePhoneResult = s.readParcelable(VkAuthValidatePhoneResult::class.java.classLoader)
                    )
                }

                // Returns an all-null array of the requested size, as the creator contract
                // requires.
                override fun newArray(size: Int): Array<PhoneValidationSession?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class PhoneValidationSessionWithMask(
        sid: String,
        fromDialog: Boolean,
        isAuth: Boolean,
        validatePhoneResult: VkAuthValidatePhoneResult? = null,
        val phoneMask: String
    ) : PhoneValidationSessionBase(sid, fromDialog, isAuth, validatePhoneResult) {
        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            // It is written after every base field, so the mask CREATOR reads it last.
            s.writeString(phoneMask)
        }

        companion object {
            @JvmField
            val CREATOR = object : Serializer.Creator<PhoneValidationSessionWithMask> {
                override fun createFromSerializer(s: Serializer): PhoneValidationSessionWithMask {
                    return PhoneValidationSessionWithMask(
                        sid = s.readString()!!,
                        fromDialog = s.readBoolean(),
                        isAuth = s.readBoolean(),
                        validatePhoneResult = s.readParcelable(VkAuthValidatePhoneResult::class.java.classLoader),
                        phoneMask = s.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PhoneValidationSessionWithMask?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
