/*
 * Describes a finished phone validation outcome that can be parceled while pending and later
 * dispatched to the AuthLib bridge callbacks. Success carries a result and Error carries a reason.
 * dispatch forwards either one through forEachCallback.
 */
package com.vk.auth.validation.fullscreen.helper

import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.PhoneValidationResult
import com.vk.auth.validation.VkPhoneValidationErrorReason

internal sealed interface PhoneValidationPendingEvent : Parcelable {

    fun dispatch()

    class Success(
        val result: PhoneValidationResult
    ) : PhoneValidationPendingEvent {
        override fun dispatch() {
            AuthLib.bridge.forEachCallback { it.onValidationResult(result) }
        }

        override fun describeContents(): Int = 0

        // The result is written as a nested parcelable. createFromParcel reads it back with
        // Success's class loader and asserts that it is non-null.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(result, flags)
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel) = Success(
                result = parcel.readParcelable(Success::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }
    }

    class Error(
        val reason: VkPhoneValidationErrorReason
    ) : PhoneValidationPendingEvent {
        override fun dispatch() {
            AuthLib.bridge.forEachCallback { it.onPhoneValidationError(reason) }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The enum is stored by name, and valueOf throws on read if the name is not a constant
            // of VkPhoneValidationErrorReason.
            out.writeString(reason.name)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel) = Error(
                reason = VkPhoneValidationErrorReason.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
