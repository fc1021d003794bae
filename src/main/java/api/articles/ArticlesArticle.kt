/*
 * Holds one article record that Gson parses from JSON through the @SerializedName keys and that
 * Android components pass around as a Parcelable. writeToParcel writes the fields in constructor
 * order, and ArticlesArticleCreator reads them back in exactly that order, so the two must always
 * change together. Nested ArticlesDonut, PhotosPhotoDto, ArticlesArticleStateDto and MarusyaTts
 * values write themselves through their own writeToParcel and are rebuilt by their own CREATOR.
 * equals, hashCode and toString cover all 24 fields by hand, giving the value semantics a data
 * class would.
 */
package api.articles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.articles.dto.ArticlesArticleStateDto
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.vk.dto.common.id.UserId
import marusya.MarusyaTts

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and JSON keys
 * that are absent stay null. The fields are private and are read only inside this class.
 */
class ArticlesArticle(
	@SerializedName("access_key")
	private val accessKey: String? = null,
	@SerializedName("id")
	private val id: Int? = null,
	@SerializedName("is_favorite")
	private val isFavorite: Boolean? = null,
	@SerializedName("owner_id")
	private val ownerId: UserId? = null,
	@SerializedName("owner_name")
	private val ownerName: String? = null,
	@SerializedName("owner_photo")
	private val ownerPhoto: String? = null,
	@SerializedName("photo")
	private val photo: PhotosPhotoDto? = null,
	@SerializedName("published_date")
	private val publishedDate: Int? = null,
	@SerializedName("state")
	private val state: ArticlesArticleStateDto? = null,
	@SerializedName("donut")
	private val donut: ArticlesDonut? = null,
	@SerializedName("subtitle")
	private val subtitle: String? = null,
	@SerializedName("title")
	private val title: String? = null,
	@SerializedName("url")
	private val url: String? = null,
	@SerializedName("view_url")
	private val viewUrl: String? = null,
	@SerializedName("views")
	private val views: Int? = null,
	@SerializedName("shares")
	private val shares: Int? = null,
	@SerializedName("markdown")
	private val markdown: String? = null,
	@SerializedName("can_report")
	private val canReport: Boolean? = null,
	@SerializedName("no_footer")
	private val noFooter: Boolean? = null,
	@SerializedName("marusya_tts")
	private val marusyaTts: MarusyaTts? = null,
	@SerializedName("wc")
	private val wordCount: Int? = null,
	@SerializedName("time_to_read")
	private val timeToRead: Int? = null,
	@SerializedName("lead_description")
	private val leadDescription: String? = null,
	@SerializedName("can_edit")
	private val canEdit: Boolean? = null,
) : Parcelable {
	// Returns 0, declaring no special contents such as file descriptors.
	override fun describeContents(): Int = 0

	// Compares field by field with Kotlin's null-aware !=, so two nulls count as equal; nested
	// objects rely on their own equals.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ArticlesArticle) return false
		if (accessKey != other.accessKey) return false
		if (id != other.id) return false
		if (isFavorite != other.isFavorite) return false
		if (ownerId != other.ownerId) return false
		if (ownerName != other.ownerName) return false
		if (ownerPhoto != other.ownerPhoto) return false
		if (photo != other.photo) return false
		if (publishedDate != other.publishedDate) return false
		if (state != other.state) return false
		if (donut != other.donut) return false
		if (subtitle != other.subtitle) return false
		if (title != other.title) return false
		if (url != other.url) return false
		if (viewUrl != other.viewUrl) return false
		if (views != other.views) return false
		if (shares != other.shares) return false
		if (markdown != other.markdown) return false
		if (canReport != other.canReport) return false
		if (noFooter != other.noFooter) return false
		if (marusyaTts != other.marusyaTts) return false
		if (wordCount != other.wordCount) return false
		if (timeToRead != other.timeToRead) return false
		if (leadDescription != other.leadDescription) return false
		if (canEdit != other.canEdit) return false
		return true
	}

	// Folds each field into a running value with result = 31 * result + field hash, treating null
	// as 0. For example, with only id = 5 set, the result after id is 5, and the 22 later fields
	// each multiply it by 31, wrapping on Int overflow. It uses the same fields as equals, so
	// equal objects hash alike.
	override fun hashCode(): Int {
		var result = accessKey?.hashCode() ?: 0
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (isFavorite?.hashCode() ?: 0)
		result = 31 * result + (ownerId?.hashCode() ?: 0)
		result = 31 * result + (ownerName?.hashCode() ?: 0)
		result = 31 * result + (ownerPhoto?.hashCode() ?: 0)
		result = 31 * result + (photo?.hashCode() ?: 0)
		result = 31 * result + (publishedDate?.hashCode() ?: 0)
		result = 31 * result + (state?.hashCode() ?: 0)
		result = 31 * result + (donut?.hashCode() ?: 0)
		result = 31 * result + (subtitle?.hashCode() ?: 0)
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (url?.hashCode() ?: 0)
		result = 31 * result + (viewUrl?.hashCode() ?: 0)
		result = 31 * result + (views?.hashCode() ?: 0)
		result = 31 * result + (shares?.hashCode() ?: 0)
		result = 31 * result + (markdown?.hashCode() ?: 0)
		result = 31 * result + (canReport?.hashCode() ?: 0)
		result = 31 * result + (noFooter?.hashCode() ?: 0)
		result = 31 * result + (marusyaTts?.hashCode() ?: 0)
		result = 31 * result + (wordCount?.hashCode() ?: 0)
		result = 31 * result + (timeToRead?.hashCode() ?: 0)
		result = 31 * result + (leadDescription?.hashCode() ?: 0)
		result = 31 * result + (canEdit?.hashCode() ?: 0)
		return result
	}

	// Prints wordCount under the label wc, its JSON key.
	override fun toString(): String {
		return "ArticlesArticleDto(accessKey=$accessKey, id=$id, isFavorite=$isFavorite, ownerId=$ownerId, ownerName=$ownerName, ownerPhoto=$ownerPhoto, photo=$photo, publishedDate=$publishedDate, state=$state, donut=$donut, subtitle=$subtitle, title=$title, url=$url, viewUrl=$viewUrl, views=$views, shares=$shares, markdown=$markdown, canReport=$canReport, noFooter=$noFooter, marusyaTts=$marusyaTts, wc=$wordCount, timeToRead=$timeToRead, leadDescription=$leadDescription, canEdit=$canEdit)"
	}

	// Nullable numbers, booleans and nested objects are written as a presence int, 0 for null or 1
	// followed by the value. For example, id = 42 writes 1 then 42, and id = null writes a lone 0.
	// Strings skip the flag because writeString records null itself.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.accessKey)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.id)
		}
		if (isFavorite == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Booleans travel as ints, 1 for true and 0 for false, and the creator turns them back
			// with != 0.
			parcel.writeInt(if (this.isFavorite) 1 else 0)
		}
		// ownerId goes through writeParcelable, which records its class so the reader can rebuild
		// it with the class loader it is given.
		parcel.writeParcelable(this.ownerId, flags)
		parcel.writeString(this.ownerName)
		parcel.writeString(this.ownerPhoto)
		if (photo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested photo writes its fields inline right after the flag, so the creator must
			// call PhotosPhotoDto.CREATOR at the same position.
			this.photo.writeToParcel(parcel, flags)
		}
		if (publishedDate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.publishedDate)
		}
		if (state == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.state.writeToParcel(parcel, flags)
		}
		if (donut == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.donut.writeToParcel(parcel, flags)
		}
		parcel.writeString(this.subtitle)
		parcel.writeString(this.title)
		parcel.writeString(this.url)
		parcel.writeString(this.viewUrl)
		if (views == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.views)
		}
		if (shares == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.shares)
		}
		parcel.writeString(this.markdown)
		if (canReport == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (this.canReport) 1 else 0)
		}
		if (noFooter == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (this.noFooter) 1 else 0)
		}
		if (marusyaTts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.marusyaTts.writeToParcel(parcel, flags)
		}
		if (wordCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.wordCount)
		}
		if (timeToRead == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.timeToRead)
		}
		parcel.writeString(this.leadDescription)
		if (canEdit == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (this.canEdit) 1 else 0)
		}
	}

	// Rebuilds an ArticlesArticle from a parcel produced by writeToParcel.
	class ArticlesArticleCreator : Parcelable.Creator<ArticlesArticle> {
		/**
		 * Kotlin evaluates arguments left to right, so each readInt flag check consumes the flag
		 * before the value read beside it. Moving any field here or in writeToParcel shifts every
		 * later read onto the wrong bytes.
		 */
		override fun createFromParcel(parcel: Parcel): ArticlesArticle =
			ArticlesArticle(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readParcelable(ArticlesArticle::class.java.classLoader),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else PhotosPhotoDto.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else ArticlesArticleStateDto.CREATOR.createFromParcel(
					parcel
				),
				if (parcel.readInt() == 0) null else ArticlesDonut.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else MarusyaTts.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)

		/**
		 * Gives an array of the requested size whose slots start as null.
		 */
		override fun newArray(size: Int): Array<ArticlesArticle?> = arrayOfNulls(size)
	}

	// Android finds a Parcelable's creator through a static field named CREATOR; @JvmField exposes
	// this companion property as that field instead of a getter.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ArticlesArticle> = ArticlesArticleCreator()
	}
}
