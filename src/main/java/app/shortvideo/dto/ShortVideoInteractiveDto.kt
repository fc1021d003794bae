/*
 * Describes an interactive overlay on a short video: when it shows, how long it lasts, a question
 * and a list of action buttons, all optional. Gson fills it from JSON, and it travels as a
 * Parcelable in which writeToParcel and CREATOR.createFromParcel must walk the four fields in the
 * same order.
 */
package app.shortvideo.dto

import android.os.Parcel
import android.os.Parcelable
import action.links.ActionLinksActionDto
import com.google.gson.annotations.SerializedName

data class ShortVideoInteractiveDto(
    @SerializedName("overlay_duration_ts")
    val overlayDurationTs: Int? = null,
    @SerializedName("overlay_show_ts")
    val overlayShowTs: Int? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("buttons")
    val buttons: List<ActionLinksActionDto>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Both timestamps put a presence flag before the value, so 0 and null stay distinct: a
        // duration of 0 is written as 1, 0 and a null one as 0.
        overlayDurationTs?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        overlayShowTs?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(question)
        // Buttons write a flag, a count, then each action's fields inline; three buttons give 1, 3
        // and then three button records.
        buttons?.let { items ->
            writeInt(1)
            writeInt(items.size)
            items.forEach { button -> button.writeToParcel(this, flags) }
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoInteractiveDto> = object :
            Parcelable.Creator<ShortVideoInteractiveDto> {
            override fun createFromParcel(
                parcel: Parcel
            ) = ShortVideoInteractiveDto(
                parcel.readInt().let { flag ->
                    if (flag != 0) parcel.readInt() else null
                },
                parcel.readInt().let { flag ->
                    if (flag != 0) parcel.readInt() else null
                },
                parcel.readString(),
                parcel.readInt().let { flag ->
                    if (flag != 0) {
                        // Items are rebuilt with ActionLinksActionDto's CREATOR, as many times as
                        // the count the writer stored.
                        val count = parcel.readInt()
                        val items = ArrayList<ActionLinksActionDto>(count)
                        for (i in 0 until count) {
                            items.add(ActionLinksActionDto.CREATOR.createFromParcel(parcel))
                        }
                        items
                    } else null
                }
            )

            override fun newArray(size: Int): Array<ShortVideoInteractiveDto?> = arrayOfNulls(size)
        }
    }
}
