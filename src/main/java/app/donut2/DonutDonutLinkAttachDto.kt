/*
 * Describes a donut link attachment (owner, text, donor info, button and an optional action) and
 * parcels it by hand. writeToParcel writes these fields in that order, and createFromParcel reads
 * them back in the same order. Donors are written inline through their own writeToParcel and read
 * back with their CREATOR, with no class header in between.
 */
package app.donut2

import android.os.Parcel
import android.os.Parcelable
import app.dto.AccountInfoSideMenuAction
import app.dto.ArticleButton
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class DonutDonutLinkAttachDto(
    /**
     * Идентификатор владельца сообщества
     */
    @SerializedName("owner_id")
    val ownerId: UserId,
    /**
     *  Текст описания ссылки
     */
    @SerializedName("text")
    val text: String,
    /**
     * Информация о подписчиках, которые оформили подписку по вашей ссылке.
     */
    @SerializedName("donors")
    val donors: DonutAttachDonatorsInfoDto,
    /**
     *  Кнопка
     */
    @SerializedName("button")
    val button: ArticleButton,
    /**
     * Необязательное действие
     */
    @SerializedName("action")
    val action: AccountInfoSideMenuAction?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DonutDonutLinkAttachDto> {
        override fun createFromParcel(parcel: Parcel): DonutDonutLinkAttachDto {
            // Arguments are read in constructor order, which matches the write order. The !! on
            // owner, text and button makes a null there throw, while action may come back null.
            return DonutDonutLinkAttachDto(
                parcel.readParcelable(DonutDonutLinkAttachDto::class.java.classLoader)!!,
                parcel.readString()!!,
                DonutAttachDonatorsInfoDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(DonutDonutLinkAttachDto::class.java.classLoader)!!,
                parcel.readParcelable(DonutDonutLinkAttachDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DonutDonutLinkAttachDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ownerId, flags)
        parcel.writeString(text)
        // Because donors are written inline, reading them must go through
        // DonutAttachDonatorsInfoDto.CREATOR rather than readParcelable.
        donors.writeToParcel(parcel, flags)
        parcel.writeParcelable(button, flags)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
