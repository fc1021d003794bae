/*
 * Holds an article's donut flag and an optional placeholder. It writes them to a parcel in
 * constructor order, and ArticlesDonutCreator reads them back in the same order, handing the
 * placeholder to ArticlesDonutPlaceholder's CREATOR.
 */
package api.articles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ArticlesDonut(
	@SerializedName("is_donut")
	private val isDonut: Boolean,
	@SerializedName("placeholder")
	private val placeholder: ArticlesDonutPlaceholder?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ArticlesDonut) return false
		if (isDonut != other.isDonut) return false
		if (placeholder != other.placeholder) return false
		return true
	}

	override fun hashCode(): Int {
		// Starts from 1 for true and 0 for false, then mixes in the placeholder's hash.
		var result = if (isDonut) 1 else 0
		result = 31 * result + (placeholder?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ArticlesArticleDonutDto(isDonut=$isDonut, placeholder=$placeholder)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// isDonut is non-null, so it is written as a bare 0 or 1 with no presence flag; only
		// placeholder gets one.
		parcel.writeInt(if (this.isDonut) 1 else 0)
		if (placeholder == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.placeholder.writeToParcel(parcel, flags)
		}
	}

	class ArticlesDonutCreator : Parcelable.Creator<ArticlesDonut> {
		/**
		 * The first int is the isDonut value, and the second decides whether a placeholder
		 * follows.
		 */
		override fun createFromParcel(parcel: Parcel): ArticlesDonut =
			ArticlesDonut(
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else ArticlesDonutPlaceholder.CREATOR.createFromParcel(parcel)
			)

		override fun newArray(size: Int): Array<ArticlesDonut?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ArticlesDonut> = ArticlesDonutCreator()
	}
}
