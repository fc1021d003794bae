/*
 * Describes a music artist as received from JSON (Gson maps the snake_case keys) and lets it
 * travel inside an Android Parcel. Only name is required; every other field may be absent.
 * writeToParcel lays the fields out in a fixed sequence and CREATOR.createFromParcel reads them
 * back in that same sequence, so both must change together. Nested objects such as images, genres,
 * groups and profiles are delegated to their own writeToParcel and CREATOR, which must read
 * exactly what they write or all later fields shift.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.groups.dto.GroupsGroupFullDto
import profiles.AttachScreenshotDialog
import java.util.ArrayList

/**
 * @param isFollowed Information whether current user is followed
 */
data class AudioArtistDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_album_cover")
    val isAlbumCover: Boolean? = null,
    @SerializedName("photo")
    val photo: List<BaseImageDto>? = null,
    @SerializedName("photos")
    val photos: List<AudioPhotosByType>? = null,
    @SerializedName("is_followed")
    val isFollowed: Boolean? = null,
    @SerializedName("can_follow")
    val canFollow: Boolean? = null,
    @SerializedName("can_play")
    val canPlay: Boolean? = null,
    @SerializedName("genres")
    val genres: List<AudioGenre>? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("pages")
    val pages: List<Int>? = null,
    @SerializedName("profiles")
    val profiles: List<AttachScreenshotDialog>? = null,
    @SerializedName("groups")
    val groups: List<GroupsGroupFullDto>? = null,
    @SerializedName("track_code")
    val trackCode: String? = null,
    @SerializedName("popular_audios_block_id")
    val popularAudiosBlockId: String? = null,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Strings need no presence flag: writeString accepts null and readString gives it back, so
        // domain, id, bio, trackCode and popularAudiosBlockId round-trip null unchanged, while
        // name is read back with !! and relies on being non-null.
        writeString(name)
        writeString(domain)
        writeString(id)
        // A Boolean? takes one or two ints: null writes just 0, false writes 1 then 0, true writes
        // 1 then 1.
        when (isAlbumCover) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (isAlbumCover) 1 else 0)
            }
        }
        // A list takes a flag, a size, then each element, e.g. two images write 1, 2, image,
        // image. An empty list writes 1, 0 and comes back as an empty list, not null.
        when (photo) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(photo.size)
                photo.forEach { it.writeToParcel(out, flags) }
            }
        }
        when (photos) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(photos.size)
                photos.forEach { it.writeToParcel(out, flags) }
            }
        }
        when (isFollowed) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (isFollowed) 1 else 0)
            }
        }
        when (canFollow) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (canFollow) 1 else 0)
            }
        }
        when (canPlay) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (canPlay) 1 else 0)
            }
        }
        when (genres) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(genres.size)
                genres.forEach { it.writeToParcel(out, flags) }
            }
        }
        writeString(bio)
        when (pages) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(pages.size)
                // Page values are plain ints, so they are written inline with no per-element flag.
                pages.forEach { writeInt(it) }
            }
        }
        when (profiles) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(profiles.size)
                profiles.forEach { it.writeToParcel(out, flags) }
            }
        }
        when (groups) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(groups.size)
                groups.forEach { it.writeToParcel(out, flags) }
            }
        }
        // These two strings are the last fields in the layout and are read last in
        // createFromParcel.
        writeString(trackCode)
        writeString(popularAudiosBlockId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioArtistDto> = object : Parcelable.Creator<AudioArtistDto> {
            // Every read below mirrors a write in writeToParcel in the same position; reordering
            // one side alone misaligns every later field.
            override fun createFromParcel(parcel: Parcel) = AudioArtistDto(
                name = parcel.readString()!!,
                domain = parcel.readString(),
                id = parcel.readString(),
                isAlbumCover = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                photo = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        // The size read here presizes the ArrayList, and each element is decoded
                        // by BaseImageDto.CREATOR, which consumes exactly one element's bytes.
                        val size = parcel.readInt()
                        val list = ArrayList<BaseImageDto>(size)
                        repeat(size) { list.add(BaseImageDto.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
                photos = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val list = ArrayList<AudioPhotosByType>(size)
                        repeat(size) { list.add(AudioPhotosByType.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
                isFollowed = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                canFollow = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                canPlay = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                genres = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val list = ArrayList<AudioGenre>(size)
                        repeat(size) { list.add(AudioGenre.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
                bio = parcel.readString(),
                pages = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        // Reads size ints into an IntArray, then converts it to the List<Int> the
                        // field expects.
                        IntArray(size) { parcel.readInt() }.toList()
                    }
                },
                profiles = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val list = ArrayList<AttachScreenshotDialog>(size)
                        repeat(size) { list.add(AttachScreenshotDialog.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
                groups = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        val list = ArrayList<GroupsGroupFullDto>(size)
                        repeat(size) { list.add(GroupsGroupFullDto.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                },
                trackCode = parcel.readString(),
                popularAudiosBlockId = parcel.readString()
            )

            // Required by the Parcelable contract; returns an array of nulls of the requested
            // size.
            override fun newArray(size: Int): Array<AudioArtistDto?> = arrayOfNulls(size)
        }
    }
}
