package com.vk.auth.verification.otp.method_selector.mobile.id

import android.os.Parcel
import android.os.Parcelable

/**
 * Which flow the Mobile ID check runs in: signing in or signing up (the loader's title tells them
 * apart). It travels inside the code screen's parcelled state as its name.
 */
enum class MobileIdScreenType : Parcelable {
    AUTH,
    SIGN_UP;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileIdScreenType> {
            override fun createFromParcel(parcel: Parcel): MobileIdScreenType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<MobileIdScreenType?> = arrayOfNulls(size)
        }
    }
}
