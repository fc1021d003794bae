/*
 * Models each state of a one-time-code verification screen as a sealed set of CodeState subtypes
 * that are Parcelable, so a state can be written to an Android Parcel and rebuilt from it. Each
 * variant's writeToParcel writes its fields in a fixed order, and its CREATOR must read them back
 * in exactly that order, or every later read from the same parcel is misaligned. Variants with no
 * fields still write a placeholder int, which their creators read and discard, so both sides move
 * through the parcel by the same amount.
 */
package auth.verification.otp

import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.verification.otp.method_selector.mobile.id.MobileIdScreenType

sealed class OtpScreenState : CodeState() {
    /**
     * Hidden is a singleton, so createFromParcel hands back the same instance after consuming the
     * placeholder, and identity checks against Hidden still hold after a restore.
     */
    object Hidden : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder only; its value is never inspected on read.
            dest.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Hidden> {
            override fun createFromParcel(parcel: Parcel) = Hidden.also { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Hidden>(size)
        }
    }

    /**
     * Unlike Hidden, Empty is a class, so every restore builds a new instance.
     */
    class Empty : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Empty> {
                // The int read here is the placeholder from writeToParcel and is thrown away.
                override fun createFromParcel(parcel: Parcel) = Empty().also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
            }
        }
    }

    /**
     * The whole parcel form of Digits is the single digitsCount int.
     */
    class Digits(override val digitsCount: Int) : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(digitsCount)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Digits> {
                override fun createFromParcel(parcel: Parcel) = Digits(parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<Digits>(size)
            }
        }
    }

    class EmailDigits(
        override val digitsCount: Int,
        val emailMask: String
    ) : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Layout is the int, then the string, and createFromParcel reads them in the same
            // order.
            dest.writeInt(digitsCount)
            dest.writeString(emailMask)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<EmailDigits> {
                // emailMask is non-null, so a well-formed parcel never holds null here, and !!
                // throws if it does.
                override fun createFromParcel(parcel: Parcel) = EmailDigits(parcel.readInt(), parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<EmailDigits>(size)
            }
        }
    }

    /**
     * phoneMask is private, so in this code only writeToParcel reads it.
     */
    class PhoneDigits(
        override val digitsCount: Int,
        private val phoneMask: String
    ) : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(digitsCount)
            dest.writeString(phoneMask)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<PhoneDigits> {
                override fun createFromParcel(parcel: Parcel) = PhoneDigits(parcel.readInt(), parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PhoneDigits>(size)
            }
        }
    }

    /**
     * The parcel layout is the same as PhoneDigits, PhoneRetry and PhoneResend, an int then a
     * string, so nothing in the bytes tells these types apart and the reader picks the type by
     * which CREATOR it calls.
     */
    class PhoneSent(
        override val digitsCount: Int,
        private val phoneMask: String
    ) : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(digitsCount)
            dest.writeString(phoneMask)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<PhoneSent> {
                override fun createFromParcel(parcel: Parcel) = PhoneSent(parcel.readInt(), parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PhoneSent>(size)
            }
        }
    }

    class PhoneCall(
        val phoneToCall: String,
        val phoneToCallTimeoutTimestamp: Long,
        val userPhoneMask: String,
        val isMakeCallButtonEnabled: Boolean
    ) : OtpScreenState(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The order is string, long, string, int, and the creator below reads the fields in that
         * same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phoneToCall)
            // writeLong keeps all 64 bits of the timestamp, so no value is truncated.
            dest.writeLong(phoneToCallTimeoutTimestamp)
            dest.writeString(userPhoneMask)
            // The Boolean is stored as an int because it is read back as an int: true writes 1 and
            // false writes 0.
            dest.writeInt(if (isMakeCallButtonEnabled) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<PhoneCall> {
                override fun createFromParcel(parcel: Parcel): PhoneCall {
                    return PhoneCall(
                        phoneToCall = parcel.readString()!!,
                        phoneToCallTimeoutTimestamp = parcel.readLong(),
                        userPhoneMask = parcel.readString()!!,
                        isMakeCallButtonEnabled = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PhoneCall>(size)
            }
        }
    }

    class PhoneRetry(
        override val digitsCount: Int,
        val phoneMask: String
    ) : OtpScreenState(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(digitsCount)
            dest.writeString(phoneMask)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<PhoneRetry> {
                override fun createFromParcel(parcel: Parcel) = PhoneRetry(parcel.readInt(), parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PhoneRetry>(size)
            }
        }
    }

    class PhoneResend(
        override val digitsCount: Int,
        val phoneMask: String
    ) : OtpScreenState(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(digitsCount)
            dest.writeString(phoneMask)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<PhoneResend> {
                override fun createFromParcel(parcel: Parcel) = PhoneResend(parcel.readInt(), parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PhoneResend>(size)
            }
        }
    }

    /**
     * Blank has the same placeholder-only layout as Empty.
     */
    class Blank : OtpScreenState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Blank> {
                override fun createFromParcel(parcel: Parcel) = Blank().also { parcel.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<Blank>(size)
            }
        }
    }

    /**
     * A nullable screenType is stored behind a presence flag: 0 alone means null, and 1 is
     * followed by the screenType's own fields.
     */
    class MobileId(
        val screenType: MobileIdScreenType?
    ) : OtpScreenState(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (screenType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested value is written inline through its own writeToParcel, not through
                // writeParcelable, so no class name goes into the parcel and the reader has to
                // call MobileIdScreenType.CREATOR directly.
                screenType.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<MobileId> {
                override fun createFromParcel(parcel: Parcel) = MobileId(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MobileIdScreenType.CREATOR.createFromParcel(parcel)
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<MobileId>(size)
            }
        }
    }

    class Flag(
        private val isUniqueFactor: Boolean
    ) : OtpScreenState(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // isUniqueFactor is private and is stored as 1 for true and 0 for false.
            dest.writeInt(if (isUniqueFactor) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Flag> {
                // Reads the same int back, and any nonzero value becomes true.
                override fun createFromParcel(parcel: Parcel) = Flag(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<Flag>(size)
            }
        }
    }
}
