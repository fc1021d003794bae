/*
 * Carries one app request entry, with fields bound to JSON keys through Gson, and lets it cross
 * Android process or component boundaries as a Parcelable. writeToParcel and createFromParcel must
 * keep the same field order and the same encoding, because a Parcel is read back strictly in
 * sequence. The nested UnreadDto enum handles its own parcelling by constant name. The list of
 * from items is written as a count followed by each item's own parcel form.
 */
package com.vk.api.generated.apps.dto

import android.os.Parcel
import android.os.Parcelable
import app.daldenix.catalog.AppsRequestFromItemDto as AppsRequestFromItem
import com.google.gson.annotations.SerializedName

/**
 * Only type and appId are non-null, so those are the only fields written without any null
 * handling.
 */
data class AppsRequestItemDto(
    @SerializedName("type")
    private val type: String,
    @SerializedName("app_id")
    private val appId: Int,
    @SerializedName("text")
    private val text: String?,
    @SerializedName("unread")
    private val unread: UnreadDto?,
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("from_id")
    private val fromId: Int?,
    @SerializedName("date")
    private val date: Int?,
    @SerializedName("key")
    private val key: String?,
    @SerializedName("button")
    private val button: String?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("from")
    private val from: List<AppsRequestFromItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // This order is the wire format, so swapping two writes here without swapping the matching
        // reads shifts every later value.
        writeString(type)
        writeInt(appId)
        // writeString accepts null itself, so text, key, button and name are written with no
        // presence flag.
        writeString(text)
        if (unread == null) {
            writeInt(0)
        } else {
            writeInt(1)
            unread.writeToParcel(this, flags)
        }
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        if (fromId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fromId)
        }
        if (date == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(date)
        }
        writeString(key)
        writeString(this@AppsRequestItemDto.button)
        writeString(this@AppsRequestItemDto.name)
        if (from == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the items so the reader knows how many to read. Two entries
            // are written as 1, 2, item, item, and an empty list as 1, 0.
            writeInt(from.size)
            from.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Gson maps the JSON keys "0" and "1" to these constants, and value holds the same number.
     */
    enum class UnreadDto(
        val value: Int
    ) :
        Parcelable {
        @SerializedName("0")
        READ(0),
        @SerializedName("1")
        UNREAD(1);

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // This writes the constant's name, not value, so UNREAD goes out as "UNREAD" and is
            // read back with valueOf.
            writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnreadDto> = object : Parcelable.Creator<UnreadDto> {
                override fun createFromParcel(parcel: Parcel): UnreadDto =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<UnreadDto?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppsRequestItemDto> =
            object : Parcelable.Creator<AppsRequestItemDto> {
                // Each readInt() that tests for 0 consumes the presence flag before the value
                // itself is read.
                override fun createFromParcel(parcel: Parcel): AppsRequestItemDto = with(parcel) {
                    AppsRequestItemDto(
                        type = readString()!!,
                        appId = readInt(),
                        text = readString(),
                        unread = if (readInt() == 0) null else UnreadDto.CREATOR.createFromParcel(this),
                        id = if (readInt() == 0) null else readInt(),
                        fromId = if (readInt() == 0) null else readInt(),
                        date = if (readInt() == 0) null else readInt(),
                        key = readString(),
                        button = readString(),
                        name = readString(),
                        from = if (readInt() == 0) {
                            null
                        } else {
                            // The size is read before the items and also sets the ArrayList's
                            // initial capacity.
                            val size = readInt()
                            val list = ArrayList<AppsRequestFromItem>(size)
                            repeat(size) { list.add(AppsRequestFromItem.CREATOR.createFromParcel(this)) }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<AppsRequestItemDto?> = arrayOfNulls(size)
            }
    }
}
