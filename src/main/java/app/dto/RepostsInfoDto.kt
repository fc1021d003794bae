/*
 * Holds repost counters: a required count, optional wall and mail counts, and an optional
 * user_reposted flag. Each nullable field is parceled behind an int marker, so readers first check
 * for null and then read the value. Reading must follow the write order exactly: count, wallCount,
 * mailCount, userReposted.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto

data class RepostsInfoDto(@SerializedName("count")
    val count: Int, @SerializedName("wall_count")
    val wallCount: Int?, @SerializedName("mail_count")
    val mailCount: Int?, @SerializedName("user_reposted")
    val userReposted: BaseBoolIntDto?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "BaseRepostsInfoDto(count=$count, wallCount=$wallCount, mailCount=$mailCount, userReposted=$userReposted)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(count)
        // A null count is written as a single 0; a present value goes to ParcelIntegerWriter with
        // the marker 1.
        if (wallCount == null) writeInt(0) else {
            ParcelIntegerWriter.writeInteger(parcel, 1, wallCount) }
        if (mailCount == null) writeInt(0) else {
            ParcelIntegerWriter.writeInteger(parcel, 1, mailCount) }
        // Writes 1 and then the nested object's own fields; a null writes only 0, so no object
        // data follows.
        if (userReposted == null) writeInt(0) else { writeInt(1)
            userReposted.writeToParcel(this, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RepostsInfoDto> {
        override fun createFromParcel(parcel: Parcel): RepostsInfoDto = with(parcel) {
            // Each optional field reads a marker first: 0 gives null, any other value means the
            // next int is the count. For example, a parcel holding 5, 0, 1, 3, 0 gives count 5, no
            // wall count, a mail count of 3 and no userReposted.
            RepostsInfoDto(count = readInt(),wallCount = if(readInt()==0) null else readInt(),mailCount =
                    if(readInt()==0) null else readInt(),userReposted = if(readInt()==0) null else
                        (BaseBoolIntDto.CREATOR.createFromParcel(parcel))) }

        override fun newArray(size: Int): Array<RepostsInfoDto?> = arrayOfNulls(size)
    }
}
