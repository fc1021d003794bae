// Stand-in for the VK sign-in SDK's PhoneValidationResult (not served): the phone number that a validation confirmed,
// a validation's result that the pending events carry in a Parcel.
package com.vk.auth.validation

import android.os.Parcelable
import com.vk.superapp.api.exceptions.AuthException
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneValidationResult(val phone: String?) : ValidationResult(), Parcelable {
    /** A sign-in's phone check that the library runs itself: its session and the phone's mask. */
    class PhoneValidationRequired(val sid: String, val phoneMask: String) : ValidationResult()

    companion object {
        fun fromException(error: AuthException.PhoneValidationRequiredException): ValidationResult =
            PhoneValidationRequired(error.sid, error.phoneMask)
    }
}
