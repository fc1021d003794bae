/*
 * Describes a link button: its nested action, title, several string and numeric ids, owner, icon,
 * style and hashtag. Every field defaults to null, so any subset may come from JSON. writeToParcel
 * and BaseLinkButtonDtoCreator.createFromParcel share one field order. Nested DTOs and nullable
 * Ints carry a leading int marker, while strings and ownerId rely on Parcel's own null encoding.
 * The action field holds a whole AccountInfoSideMenuAction, whose data is written and read inline
 * in the middle of this parcel.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseLinkButtonStyleDto
import com.vk.dto.common.id.UserId

public class ArticleButton(
    @SerializedName("action")
    val action: AccountInfoSideMenuAction? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("block_id")
    val blockId: String? = null,
    @SerializedName("section_id")
    val sectionId: String? = null,
    @SerializedName("artist_id")
    val artistId: String? = null,
    @SerializedName("curator_id")
    val curatorId: Int? = null,
    @SerializedName("album_id")
    val albumId: Int? = null,
    @SerializedName("owner_id")
    val ownerId: UserId? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("style")
    val style: BaseLinkButtonStyleDto? = null,
    @SerializedName("audio_id")
    val audioId: Int? = null,
    @SerializedName("hashtag")
    val hashtag: String? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // When action is present, its full layout follows the 1 marker, so everything from its
        // type to its amp marker sits between this marker and title.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        // The four string ids are written in a fixed order, and writeString records null, so no
        // markers are needed.
        dest.writeString(title)
        dest.writeString(blockId)
        dest.writeString(sectionId)
        dest.writeString(artistId)
        // A nullable Int writes 0 alone for null. Otherwise the reader expects a nonzero marker
        // followed by the value, so ParcelIntegerWriter.writeInteger must keep that two-int layout.
        if (curatorId == null) {
            dest.writeInt(0)
        } else {
            // The creator reads the marker, sees it is nonzero, and then reads the next int as
            // curatorId. For example, curatorId 42 round-trips as the two ints 1 and 42.
            ParcelIntegerWriter.writeInteger(dest, 1, curatorId)
        }
        if (albumId == null) {
            dest.writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(dest, 1, albumId)
        }
        // ownerId uses writeParcelable, which handles null itself; the creator restores it with
        // readParcelable.
        dest.writeParcelable(ownerId, flags)
        dest.writeString(icon)
        // style follows the same 0-or-1 marker scheme as action, and its data is read through
        // BaseLinkButtonStyleDto.CREATOR.
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            style.writeToParcel(dest, flags)
        }
        // audioId is the last marked Int; hashtag follows it as a plain string.
        if (audioId == null) {
            dest.writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(dest, 1, audioId)
        }
        dest.writeString(hashtag)
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleButton) return false
        if (action != other.action) return false
        if (title != other.title) return false
        if (blockId != other.blockId) return false
        if (sectionId != other.sectionId) return false
        if (artistId != other.artistId) return false
        if (curatorId != other.curatorId) return false
        if (albumId != other.albumId) return false
        if (ownerId != other.ownerId) return false
        if (icon != other.icon) return false
        if (style != other.style) return false
        if (audioId != other.audioId) return false
        if (hashtag != other.hashtag) return false
        return true
    }

    /**
     * The first term comes from action alone, so an instance with every field null hashes to 0.
     */
    public override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (blockId?.hashCode() ?: 0)
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + (artistId?.hashCode() ?: 0)
        result = 31 * result + (curatorId?.hashCode() ?: 0)
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (audioId?.hashCode() ?: 0)
        result = 31 * result + (hashtag?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "BaseLinkButtonDto(action=$action, title=$title, blockId=$blockId, sectionId=$sectionId, artistId=$artistId, curatorId=$curatorId, albumId=$albumId, ownerId=$ownerId, icon=$icon, style=$style, audioId=$audioId, hashtag=$hashtag)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ArticleButton> = BaseLinkButtonDtoCreator()
    }

    public class BaseLinkButtonDtoCreator : Parcelable.Creator<ArticleButton> {
        /**
         * The arguments are evaluated left to right, which makes this the read order; it mirrors
         * writeToParcel field by field.
         */
        public override fun createFromParcel(source: Parcel): ArticleButton = ArticleButton(
            if (source.readInt() == 0) null else
                    AccountInfoSideMenuAction.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readParcelable(ArticleButton::class.java.classLoader),
            source.readString(),
            if (source.readInt() == 0) null else
                    BaseLinkButtonStyleDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
        )

        public override fun newArray(size: Int): Array<ArticleButton?> = arrayOfNulls(size)
    }
}
