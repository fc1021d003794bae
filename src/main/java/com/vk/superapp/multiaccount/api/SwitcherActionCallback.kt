/*
 * A Parcelable callback with no state of its own. writeToParcel writes one placeholder int, and
 * the creator reads that int back and discards it. The creator then returns a fresh instance, so
 * the rebuilt object is always a plain SwitcherActionCallback.
 */
package com.vk.superapp.multiaccount.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Кастомная коллбека для аккаунт свиттера
 */
open class SwitcherActionCallback : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitcherActionCallback> = SwitcherActionCallbackCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // Заглушка
    }

    class SwitcherActionCallbackCreator : Parcelable.Creator<SwitcherActionCallback> {
        /**
         * Reading the single int keeps this read matched to what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): SwitcherActionCallback {
            return SwitcherActionCallback().apply {
                parcel.readInt() // Заглушка
            }
        }

        override fun newArray(size: Int): Array<SwitcherActionCallback?> {
            return arrayOfNulls(size)
        }
    }

}
