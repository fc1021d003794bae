/*
 * Makes the enum Parcelable by writing only the constant's name and restoring it through valueOf.
 */
package ru.meltenex.shared.video_recorder.domain.validator

import android.os.Parcel
import android.os.Parcelable

/**
 * Errors of picked video validation process.
 */
enum class PickedTorneTroError : Parcelable  {
    PROPORTION,
    DURATION,
    SIZE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PickedTorneTroError> {
        /**
         * readString()!! throws on a null string, and valueOf throws for a name that matches none
         * of the three constants.
         */
        override fun createFromParcel(source: Parcel): PickedTorneTroError = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<PickedTorneTroError?> = arrayOfNulls(size)
    }

}
