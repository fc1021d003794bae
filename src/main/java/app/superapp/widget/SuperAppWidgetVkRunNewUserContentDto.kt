/*
 * Holds the content of the widget for new users: two required texts, a required icon list and an
 * optional dark-theme icon list. It writes them to a Parcel as mainText, secondaryText, the icon
 * count and icons, then a presence flag and, if the dark list is present, its count and icons. The
 * private reading function mirrors that order and rebuilds every icon through
 * WidgetImageItem.CREATOR.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Содержимое виджета для новых пользователей
 *
 */
public data class SuperAppWidgetVkRunNewUserContentDto(
    /**
     * Основной текст
     */
    @SerializedName("main_text")
    public val mainText: String,
    /**
     * Дополнительный текст
     */
    @SerializedName("secondary_text")
    public val secondaryText: String,
    /**
     * Список иконок
     */
    @SerializedName("icon")
    public val icon: List<WidgetImageItem>,
    /**
     * Список иконок для тёмной темы
     */
    @SerializedName("icon_dark")
    public val iconDark: List<WidgetImageItem>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainText)
        dest.writeString(secondaryText)
        // The required list gets only its size and no presence flag, so an empty icon list is
        // written as a single 0.
        dest.writeInt(icon.size)
        icon.forEach { image -> image.writeToParcel(dest, flags) }
        // Перед необязательным списком пишется признак: 1 — список есть, 0 — null
        iconDark?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { image -> image.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Creator<SuperAppWidgetVkRunNewUserContentDto> = object : Creator<SuperAppWidgetVkRunNewUserContentDto> {
            override fun createFromParcel(source: Parcel): SuperAppWidgetVkRunNewUserContentDto = SuperAppWidgetVkRunNewUserContentDto(source)

            override fun newArray(size: Int): Array<SuperAppWidgetVkRunNewUserContentDto?> = arrayOfNulls(size)
        }
    }
}

private fun SuperAppWidgetVkRunNewUserContentDto(source: Parcel): SuperAppWidgetVkRunNewUserContentDto = SuperAppWidgetVkRunNewUserContentDto(
    mainText = source.readString()!!,
    secondaryText = source.readString()!!,
    icon = List(source.readInt()) { WidgetImageItem.CREATOR.createFromParcel(source) },
    iconDark = if (source.readInt() == 0) null else List(source.readInt()) { WidgetImageItem.CREATOR.createFromParcel(source) }
)
