/*
 * Holds a reaction summary (per-reaction entries, a total count and the current user's optional
 * reaction) and flattens it into a Parcel, handing each entry to LikesItemReactionDto's own parcel
 * code. Reading must mirror writeToParcel step for step: item count, the items, the total, then a
 * presence flag followed by the user reaction only when it is set.
 */
package app.likes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * [items] Информация о реакциях
 * [count] Количество реакций у объекта
 * [userReaction] ID реакции, которую поставил текущий пользователь
 */
data class LikesItemReactionsDto(
    @SerializedName("items")
    private val items: List<LikesItemReactionDto>,
    @SerializedName("count")
    private val count: Int,
    @SerializedName("user_reaction")
    private val userReaction: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LikesItemReactionsDto> {
            override fun createFromParcel(parcel: Parcel): LikesItemReactionsDto {
                // Size-prefixed list of items without per-item null markers
                val size = parcel.readInt()
                val items = ArrayList<LikesItemReactionDto>(size)
                for (i in 0 until size) {
                    // Calls the item CREATOR directly because writeToParcel writes each item
                    // inline, with no class name for readParcelable to use.
                    items.add(LikesItemReactionDto.CREATOR.createFromParcel(parcel))
                }
                // Arguments are evaluated in order, so count is read before the flag; for example,
                // the values 5, 0 give count 5 and a null userReaction.
                return LikesItemReactionsDto(
                    /* items = */ items,
                    /* count = */ parcel.readInt(),
                    /* userReaction = */ if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LikesItemReactionsDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(count)
        if (userReaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userReaction)
        }
    }
}
