// Stand-in for the VK sign-in SDK's PhoneValidationResult (not served): the phone number that a validation confirmed,
// a validation's result that the pending events carry in a Parcel.
package com.vk.auth.validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneValidationResult(val phone: String?) : ValidationResult(), Parcelable
