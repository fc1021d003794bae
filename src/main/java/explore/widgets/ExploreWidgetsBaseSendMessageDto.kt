/*
 * Describes a send-message action with required text, an optional payload and an optional
 * confirmation flag, mapped from JSON by Gson. It is written to an Android Parcel as the text,
 * then the payload, then the flag.
 */
package explore.widgets

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class ExploreWidgetsBaseSendMessageDto(
	@SerializedName("text")
	val text: String,
	@SerializedName("payload")
	val payload: String? = null,
	@SerializedName("show_confirmation")
	val showConfirmation: Boolean? = null
) : Parcelable {
	class SendMessageDtoCreator : Parcelable.Creator<ExploreWidgetsBaseSendMessageDto> {
		override fun createFromParcel(parcel: Parcel): ExploreWidgetsBaseSendMessageDto =
			ExploreWidgetsBaseSendMessageDto(text = parcel.readString()!!,
				payload = parcel.readString(),
				showConfirmation = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 })

		override fun newArray(size: Int): Array<ExploreWidgetsBaseSendMessageDto?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
		parcel.writeString(payload)
		showConfirmation.let {
			if (it == null) {
				parcel.writeInt(0)
			} else {
				BooleanParcelWriter.writeBoolean(parcel, 1, it)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ExploreWidgetsBaseSendMessageDto> = SendMessageDtoCreator()
	}
}
