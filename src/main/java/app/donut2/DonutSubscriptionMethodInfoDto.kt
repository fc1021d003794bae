/*
 * Carries a subscription method's display data (photos, title, subtitle, action and an optional
 * merchant) and copies it through an Android Parcel. writeToParcel writes each part in field
 * order, and the nested objects write themselves. DonutSubscriptionMethodInfoCreator reads the
 * same sequence back using each nested type's CREATOR. Only merchant is nullable, so it alone is
 * preceded by a presence marker.
 */
package app.donut2

import android.os.Parcel
import android.os.Parcelable
import app.dto.AccountInfoSideMenuAction
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.donut.dto.DonutSubscriptionMethodInfoSubtitleDto

data class DonutSubscriptionMethodInfoDto(
    @SerializedName("photo")
    val photo: List<BaseImageDto>,
    @SerializedName("title_text")
    val titleText: String,
    @SerializedName("subtitle")
    val subtitle: DonutSubscriptionMethodInfoSubtitleDto,
    @SerializedName("action")
    val action: AccountInfoSideMenuAction,
    @SerializedName("merchant")
    val merchant: DonutSubscriptionMethodInfoMerchantDto?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The photo list is non-nullable, so only its size is written, with no marker. An empty
        // list writes 0 and reads back as an empty list.
        out.writeInt(photo.size)
        for (item in photo) {
            item.writeToParcel(out, flags)
        }
        out.writeString(titleText)
        // subtitle and action are non-nullable and are written inline with no marker. The reader
        // therefore calls their creators unconditionally.
        subtitle.writeToParcel(out, flags)
        action.writeToParcel(out, flags)
        // Example: a null merchant writes a single 0, while a present one writes 1 followed by its
        // id, data and sign.
        if (merchant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            merchant.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonutSubscriptionMethodInfoDto> = DonutSubscriptionMethodInfoCreator()
    }

    class DonutSubscriptionMethodInfoCreator : Parcelable.Creator<DonutSubscriptionMethodInfoDto> {
        override fun createFromParcel(parcel: Parcel): DonutSubscriptionMethodInfoDto {
            return DonutSubscriptionMethodInfoDto(
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<BaseImageDto>(size)
                    repeat(size) { list.add(BaseImageDto.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString()!!,
                DonutSubscriptionMethodInfoSubtitleDto.CREATOR.createFromParcel(parcel),
                AccountInfoSideMenuAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DonutSubscriptionMethodInfoMerchantDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DonutSubscriptionMethodInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
