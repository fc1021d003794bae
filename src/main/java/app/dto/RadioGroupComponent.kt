package app.dto

import android.os.Parcel
import android.os.Parcelable

/** The call that a link button's action starts (its "call" field). Nothing in the app reads its fields, so it keeps none: only whether the action has one. */
class RadioGroupComponent : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is RadioGroupComponent

    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioGroupComponent> = object : Parcelable.Creator<RadioGroupComponent> {
            override fun createFromParcel(parcel: Parcel): RadioGroupComponent = RadioGroupComponent()
            override fun newArray(size: Int): Array<RadioGroupComponent?> = arrayOfNulls(size)
        }
    }
}
