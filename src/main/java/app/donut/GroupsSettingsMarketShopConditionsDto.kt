/*
 * Holds the shop conditions for group market settings (a list of buttons, a fields object and a
 * header) and writes them to a Parcel. The list is written as its size followed by each
 * ArticleButton's own parcel data. createFromParcel rebuilds it by reading that size, then calling
 * the ArticleButton creator once per element, and only then reading fields and header.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.dto.ArticleButton
import app.market.ConditionFields
import com.google.gson.annotations.SerializedName
import lists.ListParcelWriter
import app.parcel.ParcelableListReader

data class GroupsSettingsMarketShopConditionsDto(
    @SerializedName("buttons")
    val buttons: List<ArticleButton>,
    @SerializedName("fields")
    val fields: ConditionFields,
    @SerializedName("header")
    val header: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writes the list size, then each element in order
        for (t in ListParcelWriter.writeSizeAndIterate(buttons, parcel)) {
            (t as ArticleButton).writeToParcel(parcel, flags)
        }
        // fields and header follow the whole list, so the reader reaches them only after every
        // element has been consumed.
        fields.writeToParcel(parcel, flags)
        parcel.writeString(header)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<GroupsSettingsMarketShopConditionsDto> = object : android.os.Parcelable.Creator<GroupsSettingsMarketShopConditionsDto> {
            override fun createFromParcel(parcel: Parcel): GroupsSettingsMarketShopConditionsDto {
                val size = parcel.readInt()
                // Capacity is preset to the stored size; an empty list stores 0 and the loop body
                // never runs.
                val buttons = ArrayList<ArticleButton>(size)
                var i = 0
                // each step reads one element into the list and returns the next index
                while (i != size) {
                    i = ParcelableListReader.readCreatorInto(ArticleButton.CREATOR, parcel, buttons, i, 1)
                }
                // header is non-nullable, so a null string in the parcel makes the !! throw
                // instead of producing an object.
                return GroupsSettingsMarketShopConditionsDto(
                    buttons = buttons,
                    fields = ConditionFields.CREATOR.createFromParcel(parcel),
                    header = parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GroupsSettingsMarketShopConditionsDto?>(size)
        }
    }
}
