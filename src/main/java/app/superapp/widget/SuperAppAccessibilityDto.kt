/*
 * Holds screen-reader settings, made of labels and optional action identifiers, and carries them
 * through an Android Parcel. writeToParcel and the private reading function must use the same
 * field order: label count, each label, then the action list. The CREATOR hands all reading to
 * that function.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Настройки доступности
 *
 */
public data class SuperAppAccessibilityDto(
    /**
     * Тексты-описания, которые будет читать скринридер
     */
    @SerializedName("labels")
    public val labels: List<SuperAppAccessibilityLabelDto>,
    /**
     * Идентификаторы доступных для этого объекта действий
     */
    @SerializedName("actions")
    public val actions: List<String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written before the labels so the reader knows how many label records to
        // take. Each label writes its own fields directly, with no type header.
        dest.writeInt(labels.size)
        labels.forEach { label -> label.writeToParcel(dest, flags) }
        // A null action list is written as a null list, and createStringArrayList on the reading
        // side returns null for it, so null survives the round trip.
        dest.writeStringList(actions)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<SuperAppAccessibilityDto> = object : Creator<SuperAppAccessibilityDto> {
            override fun createFromParcel(source: Parcel): SuperAppAccessibilityDto = SuperAppAccessibilityDto(source)

            override fun newArray(size: Int): Array<SuperAppAccessibilityDto?> = arrayOfNulls(size)
        }
    }
}

/**
 * Reads in the same order writeToParcel wrote: the count, that many labels through the label
 * CREATOR, then the actions. A count of 0 gives an empty list.
 */
private fun SuperAppAccessibilityDto(source: Parcel): SuperAppAccessibilityDto = SuperAppAccessibilityDto(
    labels = List(source.readInt()) { SuperAppAccessibilityLabelDto.CREATOR.createFromParcel(source) },
    actions = source.createStringArrayList()
)
