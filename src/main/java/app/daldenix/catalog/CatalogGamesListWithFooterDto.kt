/*
 * Pairs a game payload with a footer and parcels both by writing each nested object inline, with
 * no class name or null marker. Both fields are non-null, so the creator calls each type's CREATOR
 * directly in the write order: footer first, then payload.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.apps.dto.AppsDaldenixCatalogItemPayloadGamesUserStackDto

data class CatalogGamesListWithFooterDto(
    @SerializedName("footer")
    private val footer: AppsDaldenixCatalogItemPayloadGamesUserStackDto,

    @SerializedName("payload")
    private val payload: CatalogGameDto,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogItemPayloadGamesListWithFooterItemDto(footer=$footer, payload=$payload)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inline writing is why the order matters: the Parcel holds no field tags, so the creator
        // must consume all of the footer's data before the payload's data begins.
        footer.writeToParcel(dest, flags)
        payload.writeToParcel(dest, flags)
    }

    class CatalogGamesListWithFooterCreator : Parcelable.Creator<CatalogGamesListWithFooterDto> {
        override fun createFromParcel(parcel: Parcel): CatalogGamesListWithFooterDto {
            return CatalogGamesListWithFooterDto(
                footer = AppsDaldenixCatalogItemPayloadGamesUserStackDto.CREATOR.createFromParcel(parcel),
                payload = CatalogGameDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CatalogGamesListWithFooterDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogGamesListWithFooterDto> = CatalogGamesListWithFooterCreator()
    }
}
