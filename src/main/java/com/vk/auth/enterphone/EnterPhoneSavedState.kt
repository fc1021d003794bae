/*
 * Serializable state in three variants that all carry a nullable sid plus one payload: a boolean
 * auth flag, an AuthState, or a prefill country and phone without code. The base serializeTo
 * writes sid first, and each subclass calls it before appending its own fields. Each variant's
 * Parcelable.Creator rebuilds the object from a Parcel, reading in that same order, so a write and
 * its read must change together. Because the class is sealed, code that matches on the variants
 * can cover all three.
 */
package com.vk.auth.enterphone

import android.os.Parcel
import android.os.Parcelable
import auth.oauth.AuthState
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.core.serialize.Serializer

sealed class EnterPhoneSavedState(val sid: String?) : Serializer.BaseSerializable() {

    override fun serializeTo(s: Serializer) {
        s.writeString(sid)
    }

    class AuthFlagSavedState(
            sid: String?,
            val isAuth: Boolean
    ) : EnterPhoneSavedState(sid) {

        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            // Encodes true as byte 1 and false as 0; the creator reads any non-zero byte back as
            // true.
            s.writeByte((if (isAuth) 1 else 0).toByte())
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<AuthFlagSavedState> = AuthFlagCreator()
        }

        private class AuthFlagCreator : Parcelable.Creator<AuthFlagSavedState> {
            override fun createFromParcel(source: Parcel): AuthFlagSavedState {
                // Reads sid and then the flag byte, in the order serializeTo writes them.
                return AuthFlagSavedState(
                        sid = source.readString(),
                        isAuth = source.readByte() != 0.toByte()
                )
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<AuthFlagSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AuthStateSavedState(
            sid: String?,
            val authState: AuthState
    ) : EnterPhoneSavedState(sid) {

        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            s.writeParcelable(authState)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<AuthStateSavedState> = AuthStateCreator()
        }

        private class AuthStateCreator : Parcelable.Creator<AuthStateSavedState> {
            override fun createFromParcel(source: Parcel): AuthStateSavedState {
                // The !! makes a null AuthState read from the Parcel throw instead of producing a
                // state without one.
                return AuthStateSavedState(
                        sid = source.readString(),
                        authState = source.readParcelable(AuthState::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AuthStateSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    class PreFillSavedState(
            sid: String?,
            val preFillCountry: Country?,
            val preFillPhoneWithoutCode: String?
    ) : EnterPhoneSavedState(sid) {

        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            s.writeParcelable(preFillCountry)
            s.writeString(preFillPhoneWithoutCode)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<PreFillSavedState> = PreFillCreator()
        }

        private class PreFillCreator : Parcelable.Creator<PreFillSavedState> {
            override fun createFromParcel(source: Parcel): PreFillSavedState {
                // Unlike AuthStateCreator, there is no !! here, so a null country read back is
                // kept as a null preFillCountry.
                return PreFillSavedState(
                        sid = source.readString(),
                        preFillCountry = source.readParcelable(Country::class.java.classLoader),
                        preFillPhoneWithoutCode = source.readString()
                )
            }

            override fun newArray(size: Int): Array<PreFillSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
