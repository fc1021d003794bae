/*
 * Describes one promo-widget item whose fields are all optional, and writes it to a Parcel in a
 * fixed order: badge text, title, the appId flag and value, webview URL, then the images flag
 * followed by the count and the items. Strings are written as nullable strings without flags,
 * while the Int and the list each use a 1/0 presence flag. The private reading function must read
 * the values in exactly this sequence.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Элемент промо-виджета
 *
 */
public data class SuperAppWidgetPromoItemDto(
    /**
     * Текст плашки
     */
    @SerializedName("badge_text")
    public val badgeText: String? = null,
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
     * Ссылка для открытия в webview
     */
    @SerializedName("webview_url")
    public val webviewUrl: String? = null,
    /**
     * Список изображений
     */
    @SerializedName("images")
    public val images: List<WidgetImageItem>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeText)
        dest.writeString(title)
        // Перед необязательным значением пишется признак: 1 — значение есть, 0 — null
        appId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // webviewUrl sits between appId and images, so its read must stay between those two
        // flagged reads.
        dest.writeString(webviewUrl)
        images?.let {
            dest.writeInt(1)
            // Images are written as a plain count followed by each item's own fields, not as a
            // Parcelable list. For that reason the reader uses WidgetImageItem.CREATOR instead of
            // readParcelable.
            dest.writeInt(it.size)
            it.forEach { image -> image.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<SuperAppWidgetPromoItemDto> = object : Creator<SuperAppWidgetPromoItemDto> {
            override fun createFromParcel(source: Parcel): SuperAppWidgetPromoItemDto = SuperAppWidgetPromoItemDto(source)

            override fun newArray(size: Int): Array<SuperAppWidgetPromoItemDto?> = arrayOfNulls(size)
        }
    }
}

private fun SuperAppWidgetPromoItemDto(source: Parcel): SuperAppWidgetPromoItemDto = SuperAppWidgetPromoItemDto(
    badgeText = source.readString(),
    title = source.readString(),
    appId = if (source.readInt() == 0) null else source.readInt(),
    webviewUrl = source.readString(),
    images = if (source.readInt() == 0) null else List(source.readInt()) { WidgetImageItem.CREATOR.createFromParcel(source) }
)
