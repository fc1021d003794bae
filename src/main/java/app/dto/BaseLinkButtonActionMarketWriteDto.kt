/*
 * Pairs a required peer id with an optional message and carries them through a Parcel. peerId is
 * written first with writeParcelable and message second with writeString, and the creator reads
 * them back in that same order.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

public class BaseLinkButtonActionMarketWriteDto(
    @SerializedName("peer_id")
    val peerId: UserId,
    @SerializedName("message")
    val message: String?,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // peerId cannot be null here, and the creator depends on that when it reads it back.
        dest.writeParcelable(peerId, flags)
        dest.writeString(message)
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BaseLinkButtonActionMarketWriteDto) return false
        if (peerId != other.peerId) return false
        if (message != other.message) return false
        return true
    }

    /**
     * With message null the hash is 31 times peerId's hash.
     */
    public override fun hashCode(): Int {
        var result = peerId.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "BaseLinkButtonActionMarketWriteDto(peerId=$peerId, message=$message)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BaseLinkButtonActionMarketWriteDto> =
                BaseLinkButtonActionMarketWriteDtoCreator()
    }

    public class BaseLinkButtonActionMarketWriteDtoCreator :
            Parcelable.Creator<BaseLinkButtonActionMarketWriteDto> {
        /**
         * readParcelable returns null when a null was written, and the !! then throws a
         * NullPointerException rather than building an instance with no peerId.
         */
        public override fun createFromParcel(source: Parcel): BaseLinkButtonActionMarketWriteDto =
                BaseLinkButtonActionMarketWriteDto(
            source.readParcelable(BaseLinkButtonActionMarketWriteDto::class.java.classLoader)!!,
            source.readString(),
        )

        public override fun newArray(size: Int): Array<BaseLinkButtonActionMarketWriteDto?> =
                arrayOfNulls(size)
    }
}
