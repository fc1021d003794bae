/*
 * Base of the verification code states: two states compare equal whenever their classes match,
 * whatever their fields, and digitsCount is zero unless a subclass overrides it.
 */
package auth.verification.otp

import android.os.Parcel
import android.os.Parcelable
import com.vk.core.extensions.classNameOf

sealed class CodeState : Parcelable {
    open val digitsCount: Int
        get() = 0

    override fun describeContents(): Int = 0

    override fun equals(other: Any?) =
        classNameOf(this) == (other?.let { classNameOf(it) })

    override fun hashCode(): Int = javaClass.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this, flags)
    }

    companion object
}
