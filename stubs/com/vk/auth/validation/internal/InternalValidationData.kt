// Stand-in (stubs/): the VK sign-in library's data of a phone validation that it asks for itself (not in the first
// commit), carried as a Parcelable.
package com.vk.auth.validation.internal

import android.os.Parcelable
import com.vk.auth.validation.PhoneValidationResult
import kotlinx.parcelize.Parcelize

abstract class InternalValidationData : Parcelable {
    @Parcelize
    class PhoneValidationRequiredData(val sid: String, val phoneMask: String) : InternalValidationData()

    companion object {
        fun fromPhoneValidationRequired(result: PhoneValidationResult.PhoneValidationRequired): InternalValidationData =
            PhoneValidationRequiredData(result.sid, result.phoneMask)
    }
}
