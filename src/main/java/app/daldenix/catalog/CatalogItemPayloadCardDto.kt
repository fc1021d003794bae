/*
 * Represents a catalog card: type, background image, title, background colours, the linked app,
 * and an optional panel, subtitle and section id. writeToParcel mixes three encodings: nested
 * types written inline, the image through writeParcelable with its class name, and the optional
 * panel and subtitle behind 0/1 flags. CatalogItemPayloadCardCreator reads the fields back in the
 * same order, using the matching method for each one. Changing the order or the encoding on one
 * side without the other misaligns every later field.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import base.CatalogImage
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.apps.dto.AppsDaldenixCatalogItemPayloadCardTypeDto

data class CatalogItemPayloadCardDto(
    @SerializedName("type")
    private val type: AppsDaldenixCatalogItemPayloadCardTypeDto,

    @SerializedName("background_image")
    private val backgroundImage: CatalogImage,

    @SerializedName("title")
    private val title: CatalogLabel,

    @SerializedName("background_color")
    private val backgroundColor: List<String>,

    @SerializedName("app")
    private val app: CatalogAppDto,

    @SerializedName("panel")
    private val panel: CatalogItemPayloadCardPanelDto?,

    @SerializedName("subtitle")
    private val subtitle: CatalogLabel?,

    @SerializedName("section_id")
    private val sectionId: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogItemPayloadCardDto(type=$type, backgroundImage=$backgroundImage, title=$title" +
            ", backgroundColor=$backgroundColor, app=$app, panel=$panel, subtitle=$subtitle, sectionId=$sectionId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.writeToParcel(dest, flags)
        // backgroundImage is the only field written with writeParcelable, so the creator must read
        // it with readParcelable and a class loader rather than through a CREATOR call.
        dest.writeParcelable(backgroundImage, flags)
        title.writeToParcel(dest, flags)
        // writeStringList stores the list's size and then each string. The creator rebuilds the
        // list with createStringArrayList, and its !! holds because a non-null list never reads
        // back as null.
        dest.writeStringList(backgroundColor)
        app.writeToParcel(dest, flags)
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
        // sectionId goes last as a plain nullable string, so it needs no flag.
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
