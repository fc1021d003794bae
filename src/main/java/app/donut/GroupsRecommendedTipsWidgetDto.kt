/*
 * Carries the recommended-tips widget state between Gson JSON and a Parcel: a hidden flag, total
 * and completed tip counts, and two image urls.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupsRecommendedTipsWidgetDto(
	@SerializedName("section_hidden") val sectionHidden: Boolean,
	@SerializedName("tips_total") val tipsTotal: Int,
	@SerializedName("tips_completed") val tipsCompleted: Int,
	@SerializedName("widget_img_url") val widgetImgUrl: String,
	@SerializedName("widget_img_url_dark") val widgetImgUrlDark: String,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The flag is written as an int, 1 for true and 0 for false, and the creator turns any
		// nonzero int back into true.
		out.writeInt(if (sectionHidden) 1 else 0)
		// The two counts are plain ints with no marker, and tipsTotal is written before
		// tipsCompleted, the same order the creator reads them in.
		out.writeInt(tipsTotal)
		out.writeInt(tipsCompleted)
		out.writeString(widgetImgUrl)
		out.writeString(widgetImgUrlDark)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GroupsRecommendedTipsWidgetDto> = GroupsRecommendedTipsWidgetCreator()
	}

	class GroupsRecommendedTipsWidgetCreator : Parcelable.Creator<GroupsRecommendedTipsWidgetDto> {
		override fun createFromParcel(parcel: Parcel): GroupsRecommendedTipsWidgetDto =
			GroupsRecommendedTipsWidgetDto(
				sectionHidden = parcel.readInt() != 0,
				tipsTotal = parcel.readInt(),
				tipsCompleted = parcel.readInt(),
				widgetImgUrl = parcel.readString()!!,
				widgetImgUrlDark = parcel.readString()!!,
			)

		override fun newArray(size: Int): Array<GroupsRecommendedTipsWidgetDto?> = arrayOfNulls(size)
	}
}
