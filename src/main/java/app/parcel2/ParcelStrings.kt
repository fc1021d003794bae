package app.parcel2

import android.os.Parcel

public object ParcelStrings {
    /**
     * Reads a string that must not be null; throws if the parcel holds null.
     */
    public fun readNonNullString(parcel: Parcel, paramName: String): String {
        // The !! turns a null read into a NullPointerException.
        return parcel.readString()!!
    }
}
