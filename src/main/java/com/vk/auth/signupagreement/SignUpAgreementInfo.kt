/*
 * Carries two screen flags across a Parcel. Each boolean is written as an int, 1 or 0, first
 * isRequired and then isAccountExisting. createFromParcel reads them in that same order and treats
 * any nonzero value as true, so the two methods must keep the same order.
 */
package com.vk.auth.signupagreement

import android.os.Parcel
import android.os.Parcelable

data class SignUpAgreementInfo(
    val isRequired: Boolean,
    val isAccountExisting: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(if (isAccountExisting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpAgreementInfo> {
            override fun createFromParcel(parcel: Parcel): SignUpAgreementInfo {
                return SignUpAgreementInfo(
                    isRequired = parcel.readInt() != 0,
                    isAccountExisting = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SignUpAgreementInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
