/*
 * The switcher launch mode is a sealed Parcelable hierarchy. Its variant here wraps a
 * SwitcherActionCallback and parcels it by nesting it with writeParcelable.
 */
package com.vk.superapp.multiaccount.api

import android.os.Parcel
import android.os.Parcelable

sealed class SwitcherLaunchMode : Parcelable {

    data class SwitcherCallbackMode(private val switcherActionCallback: SwitcherActionCallback) : SwitcherLaunchMode() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SwitcherCallbackMode> = SwitcherCallbackModeCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(switcherActionCallback, flags)
        }

        class SwitcherCallbackModeCreator : Parcelable.Creator<SwitcherCallbackMode> {
            override fun createFromParcel(parcel: Parcel): SwitcherCallbackMode {
                // readParcelable uses this class's loader to locate the nested callback's creator.
                // The !! throws if the parcel holds a null callback.
                return SwitcherCallbackMode(parcel.readParcelable<SwitcherActionCallback>(SwitcherCallbackMode::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SwitcherCallbackMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
