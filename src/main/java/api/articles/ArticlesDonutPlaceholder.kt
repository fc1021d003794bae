/*
 * Holds a donut placeholder's text, button and optional description. It writes them to a parcel in
 * that order, and ArticlesDonutPlaceholderCreator reads them back in the same order. The button is
 * written by ArticleButton's own writeToParcel and rebuilt by its CREATOR.
 */
package api.articles

import android.os.Parcel
import android.os.Parcelable
import app.dto.ArticleButton
import com.google.gson.annotations.SerializedName

class ArticlesDonutPlaceholder(
	@SerializedName("text")
	private val text: String,
	@SerializedName("button")
	private val button: ArticleButton,
	@SerializedName("description")
	private val description: String?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ArticlesDonutPlaceholder) return false
		if (text != other.text) return false
		if (button != other.button) return false
		if (description != other.description) return false
		return true
	}

	override fun hashCode(): Int {
		var result = text.hashCode()
		result = 31 * result + button.hashCode()
		result = 31 * result + (description?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ArticlesArticleDonutPlaceholderDto(text=$text, button=$button, description=$description)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.text)
		// button is non-null, so it is written inline with no presence flag, and the creator reads
		// it directly at this position.
		this.button.writeToParcel(parcel, flags)
		parcel.writeString(this.description)
	}

	class ArticlesDonutPlaceholderCreator : Parcelable.Creator<ArticlesDonutPlaceholder> {
		/**
		 * text is always written from a non-null value, so readString()!! holds for parcels made
		 * by writeToParcel; a parcel holding null there throws NullPointerException.
		 */
		override fun createFromParcel(parcel: Parcel): ArticlesDonutPlaceholder =
			ArticlesDonutPlaceholder(
				parcel.readString()!!,
				ArticleButton.CREATOR.createFromParcel(parcel),
				parcel.readString()
			)

		override fun newArray(size: Int): Array<ArticlesDonutPlaceholder?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ArticlesDonutPlaceholder> = ArticlesDonutPlaceholderCreator()
	}
}
