/*
 * Holds a Gson-mapped snippet (url, views, favorite flag, title, caption) and copies it through an
 * Android Parcel; writeToParcel and ParcelCreator must keep the same field order.
 */
package app.snippets

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class SnippetsAmpDto(
	@SerializedName("url")
	private val url: String? = null,
	@SerializedName("views")
	private val views: Int? = null,
	@SerializedName("is_favorite")
	private val isFavorite: Boolean? = null,
	@SerializedName("title")
	private val title: String? = null,
	@SerializedName("caption")
	private val caption: String? = null,
) : Parcelable {
	 override fun describeContents() = 0

	 override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(url)
		// A lone 0 marks null views; the creator reads that 0 and takes no value.
		if (views==null) {
			out.writeInt(0)
		} else {
			ParcelIntegerWriter.writeInteger(out, 1, views)
		}
		// Null isFavorite is written as 0; on reading, a nonzero value after the marker becomes
		// true.
		if (isFavorite==null) {
			out.writeInt(0)
		} else {
			BooleanParcelWriter.writeBoolean(out, 1, isFavorite)
		}
		out.writeString(title)
		out.writeString(caption)
	}

	class ParcelCreator : Parcelable.Creator<SnippetsAmpDto> {
		 /**
		  * Each nullable slot reads a marker int first, so any order mismatch shifts every later
		  * field.
		  */
		 override fun createFromParcel(parcel: Parcel) = SnippetsAmpDto(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString()
		)

		 override fun newArray(size: Int) = arrayOfNulls<SnippetsAmpDto>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SnippetsAmpDto> = ParcelCreator()
	}
}
