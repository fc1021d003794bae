/*
 * Describes the action a button triggers: a target, a link action type, a URL, and optional app
 * and context payloads. The nested DTOs parcel themselves through their own CREATORs and
 * writeToParcel. This class marks each of the two nullable fields with a 1/0 presence int, so
 * createFromParcel knows whether a payload follows. Field order must match between the writer and
 * the reader.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import buttons.ButtonContext
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.apps.dto.AppsAppDto
import com.vk.api.generated.base.dto.BaseLinkButtonActionTypeDto
import com.vk.api.generated.base.dto.BaseOwnerButtonActionTargetDto

data class BaseOwnerButtonActionDto(
    @SerializedName("target")
    val target: BaseOwnerButtonActionTargetDto,
    @SerializedName("type")
    val type: BaseLinkButtonActionTypeDto,
    @SerializedName("url")
    val url: String,
    @SerializedName("app")
    val app: AppsAppDto?,
    @SerializedName("context")
    val context: ButtonContext?
) : Parcelable {

    class Creator : Parcelable.Creator<BaseOwnerButtonActionDto> {
        override fun createFromParcel(parcel: Parcel): BaseOwnerButtonActionDto {
            // Target and type are read with no presence flag because writeToParcel always writes
            // them. Each optional field reads its flag first, so app is read before context,
            // exactly as they were written.
            return BaseOwnerButtonActionDto(
                BaseOwnerButtonActionTargetDto.CREATOR.createFromParcel(parcel),
                BaseLinkButtonActionTypeDto.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() != 0) AppsAppDto.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ButtonContext.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BaseOwnerButtonActionDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.target.writeToParcel(parcel, flags)
        this.type.writeToParcel(parcel, flags)
        parcel.writeString(this.url)
        // A non-null app writes 1 and then its body, while a null app writes only 0.
        app?.let {
            parcel.writeInt(1)
            app.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        context?.let {
            parcel.writeInt(1)
            context.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOwnerButtonActionDto> = Creator()
    }
}
