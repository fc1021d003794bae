/*
 * Describes one app-list entry with an optional title, app id and images, and writes it to and
 * reads it from a Parcel. Nullable fields other than the title get a presence flag first. The
 * reading function mirrors the write order: title, then the flag and appId, then the flag and
 * images.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

/**
 * Элемент списка приложений
 *
 */
public data class SuperAppAppListItemDto(
    /**
     * Имя сервиса
     */
    @SerializedName("title")
    public val title: String? = null,
    /**
     * Идентификатор приложения
     */
    @SerializedName("app_id")
    public val appId: Int? = null,
    /**
     * Список изображений
     */
    @SerializedName("images")
    public val images: List<BaseImageDto>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null directly, so the title needs no flag.
        dest.writeString(title)
        // Перед необязательным значением пишется признак: 1 — значение есть, 0 — null
        appId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        images?.let {
            dest.writeInt(1)
            // writeParcelableList writes the list size first, then each image with its class
            // information. The reader relies on that size prefix.
            dest.writeParcelableList(it, flags)
        } ?: dest.writeInt(0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<SuperAppAppListItemDto> = object : Creator<SuperAppAppListItemDto> {
            override fun createFromParcel(source: Parcel): SuperAppAppListItemDto = SuperAppAppListItemDto(source)

            override fun newArray(size: Int): Array<SuperAppAppListItemDto?> = arrayOfNulls(size)
        }
    }
}

private fun SuperAppAppListItemDto(source: Parcel): SuperAppAppListItemDto = SuperAppAppListItemDto(
    title = source.readString(),
    appId = if (source.readInt() == 0) null else source.readInt(),
    images = if (source.readInt() == 0) null else List(source.readInt()) {
        // Each element is read with readParcelable, using this class's class loader to resolve the
        // image class. A null element fails with a NullPointerException through !!.
        source.readParcelable<BaseImageDto>(SuperAppAppListItemDto::class.java.classLoader)!!
    }
)
