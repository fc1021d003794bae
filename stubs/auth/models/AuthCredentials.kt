// Stand-in for the VK sign-in SDK's AuthCredentials (not served): the credentials that a sign-in used; the callers only carry it in a parcel.
package auth.models

import android.os.Parcel
import android.os.Parcelable

class AuthCredentials : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<AuthCredentials> {
        override fun createFromParcel(source: Parcel): AuthCredentials = AuthCredentials()
        override fun newArray(size: Int): Array<AuthCredentials?> = arrayOfNulls(size)
    }
}
