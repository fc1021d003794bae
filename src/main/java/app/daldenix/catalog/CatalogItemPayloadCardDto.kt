package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import base.CatalogImage
import com.vk.api.generated.apps.dto.AppsDaldenixCatalogItemPayloadCardTypeDto
import json.JsonName

/**
 * Catalog card payload; type, background image, title, colors and app are required, while panel,
 * subtitle and sectionId are optional.
 */
data class CatalogItemPayloadCardDto(
    @JsonName("type")
    private val type: AppsDaldenixCatalogItemPayloadCardTypeDto,

    @JsonName("background_image")
    private val backgroundImage: CatalogImage,

    @JsonName("title")
    private val title: CatalogLabel,

    @JsonName("background_color")
    private val backgroundColor: List<String>,

    @JsonName("app")
    private val app: CatalogAppDto,

    @JsonName("panel")
    private val panel: CatalogItemPayloadCardPanelDto?,

    @JsonName("subtitle")
    private val subtitle: CatalogLabel?,

    @JsonName("section_id")
    private val sectionId: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogItemPayloadCardDto(type=$type, backgroundImage=$backgroundImage, title=$title" +
            ", backgroundColor=$backgroundColor, app=$app, panel=$panel, subtitle=$subtitle, sectionId=$sectionId)"

    /**
     * Nested values use two encodings. backgroundImage goes through writeParcelable, which records
     * its class and is read back with readParcelable. The others are written inline and read with
     * their CREATOR. Swapping one style for the other in only one method breaks the layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.writeToParcel(dest, flags)
        dest.writeParcelable(backgroundImage, flags)
        title.writeToParcel(dest, flags)
        // backgroundColor is a list of strings and is written as a string list, so it round-trips
        // through createStringArrayList.
        dest.writeStringList(backgroundColor)
        app.writeToParcel(dest, flags)
        // 0/1 presence markers precede optional children; sectionId instead relies on writeString,
        // which encodes null itself.
        if (panel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            panel.writeToParcel(dest, flags)
        }
        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subtitle.writeToParcel(dest, flags)
        }
        dest.writeString(sectionId)
    }

    class CatalogItemPayloadCardCreator : Parcelable.Creator<CatalogItemPayloadCardDto> {
        override fun createFromParcel(parcel: Parcel): CatalogItemPayloadCardDto {
            return CatalogItemPayloadCardDto(
                type = AppsDaldenixCatalogItemPayloadCardTypeDto.CREATOR.createFromParcel(parcel),
                backgroundImage = parcel.readParcelable<CatalogImage>(CatalogItemPayloadCardDto::class.java.classLoader)!!,
                title = CatalogLabel.CREATOR.createFromParcel(parcel),
                backgroundColor = parcel.createStringArrayList()!!,
                app = CatalogAppDto.CREATOR.createFromParcel(parcel),
                panel = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogItemPayloadCardPanelDto.CREATOR.createFromParcel(parcel)
                },
                subtitle = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogLabel.CREATOR.createFromParcel(parcel)
                },
                sectionId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CatalogItemPayloadCardDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogItemPayloadCardDto> = CatalogItemPayloadCardCreator()
    }
}
