/*
 * Carries donor counts and the friends' ids from JSON, and writes itself to a Parcel by hand. The
 * layout is count, friendsCount, the list size and then each UserId as a Parcelable.
 * createFromParcel reads the same fields in the same order, so both methods must change together.
 * DonutDonutLinkAttachDto calls these methods directly.
 */
package app.donut2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * Информация о подписчиках, которые оформили подписку по вашей ссылке.
 */
data class DonutAttachDonatorsInfoDto(
    /**
     * Число подписчиков
     */
    @SerializedName("count")
    val count: Int,
    /**
     * Число друзей из этого списка
     */
    @SerializedName("friends_count")
    val friendsCount: Int,
    /**
     *  Друзья из этого списка
     */
    @SerializedName("friends")
    val friends: List<UserId> // user_ids
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(friendsCount)
        // The size prefix tells the reader how many entries follow; for example, two friends write
        // 2 and then two UserId records.
        parcel.writeInt(friends.size)
        for (friend in friends) {
            parcel.writeParcelable(friend, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DonutAttachDonatorsInfoDto> {
        override fun createFromParcel(parcel: Parcel): DonutAttachDonatorsInfoDto {
            val count = parcel.readInt()
            val friendsCount = parcel.readInt()
            val size = parcel.readInt()
            // The list is presized from the written count; an empty list writes 0 and reads back
            // as an empty ArrayList.
            val friends = ArrayList<UserId>(size)
            repeat(size) {
                friends.add(parcel.readParcelable<UserId>(DonutAttachDonatorsInfoDto::class.java.classLoader)!!)
            }
            return DonutAttachDonatorsInfoDto(
                count,
                friendsCount,
                friends
            )
        }

        override fun newArray(size: Int): Array<DonutAttachDonatorsInfoDto?> {
            return arrayOfNulls(size)
        }
    }

}
