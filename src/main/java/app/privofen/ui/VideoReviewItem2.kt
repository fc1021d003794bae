/*
 * Describes feed entries as a closed set of three Parcelable variants: an end-of-feed marker, a
 * full video review and a stories entry. Each variant pairs a constructor that reads a Parcel with
 * a writeToParcel that writes the same fields, and its companion CREATOR routes createFromParcel
 * into that constructor. The layout is purely positional, so each constructor must read fields in
 * exactly the order they were written. Nullable fields are preceded by an int flag of 0 or 1, and
 * lists and maps by their size. The two video variants also implement VideoReviewItem by mapping
 * its properties onto their own fields.
 */
package app.privofen.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import renrerel.model.RenreRelUserStatus
import review.feed.ShareSource
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedEnd
import ru.meltenex.sunlight.video_reviews_engine_api.data.LinkData
import ru.meltenex.sunlight.video_reviews_engine_api.data.TextLabel
import ru.meltenex.sunlight.video_reviews_engine_api.data.VideoReviewStyle

/**
 * Because this class is sealed, a when over it can cover FeedEndUiModel, VideoReviewUiModel and
 * VideoStoriesUiModel without an else branch.
 */
sealed class VideoReviewItem2 : Parcelable {
    /**
     * Every variant writes id first and reads it back with a non-null assertion, so a parcel whose
     * first string is null fails with NullPointerException.
     */
    abstract val id: String

    data class FeedEndUiModel(
        override val id: String,
        val feedEnd: FeedEnd,
    ) : VideoReviewItem2() {

        /**
         * Reads id and then feedEnd, in the order writeToParcel wrote them. Both reads are
         * asserted non-null, so a missing value throws rather than producing a partial model.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(FeedEndUiModel::class.java.classLoader)!!
        )

        /**
         * writeParcelable stores the runtime class name ahead of feedEnd, which lets
         * readParcelable rebuild it with this class's loader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeParcelable(feedEnd, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static field Android looks up when
         * unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<FeedEndUiModel> {
            override fun createFromParcel(parcel: Parcel): FeedEndUiModel {
                return FeedEndUiModel(parcel)
            }

            override fun newArray(size: Int): Array<FeedEndUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Default values let callers omit analyticEventSource, localVideoClips and dotActions.
     * analyticEventSource is a var, so reassigning it through source also changes this data
     * class's equals and hashCode.
     */
    data class VideoReviewUiModel(
        override val id: String,
        val avatarImageUrl: String?,
        val bloggerId: String,
        var analyticEventSource: ShareSource? = null,
        val dating: DatingUI?,
        val text: String?,
        val parsedText: String?,
        val likes: String?,
        val views: String?,
        val isLiked: Boolean,
        val author: String,
        val authorMarkerIconUrl: String?,
        val preview: String?,
        val videoUrl: String,
        val localVideoClips: List<Uri>? = null,
        val share: Share?,
        val isPinned: Boolean?,
        val commentsCount: String?,
        val style: VideoReviewStyle,
        val labels: List<TextLabel>,
        val links: Map<String, LinkData>?,
        val isFollowing: Boolean,
        val hyperlink: Hyperlink?,
        val bloggerStatus: RenreRelUserStatus?,
        val distance: String?,
        val isLikesVisible: Boolean,
        val dotActions: List<DotAction>? = null,
    ) : VideoReviewItem2(), VideoReviewItem {

        /**
         * The interface's title is served from avatarImageUrl.
         */
        override val title: String?
            get() = avatarImageUrl
        /**
         * Reads and writes go straight to analyticEventSource, so assigning source mutates this
         * instance in place.
         */
        override var source: ShareSource?
            get() = analyticEventSource
            set(value) {
                analyticEventSource = value
            }
        override val datingUi: DatingUI?
            get() = dating
        /**
         * description returns bloggerId, which is non-null here, matching the non-null String
         * type.
         */
        override val description: String
            get() = bloggerId

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on only one side shifts every later read. The !! reads (id,
         * bloggerId, author, videoUrl, style name) throw NullPointerException if null was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readParcelable(VideoReviewUiModel::class.java.classLoader),
            if (parcel.readInt() == 0) null else DatingUI.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ArrayList<Uri>().apply {
                // This runs only after a flag of 1, and the next int is the element count. An
                // empty list therefore comes back empty, while null stays null.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(VideoReviewUiModel::class.java.classLoader)!!)
                }
            },
            if (parcel.readInt() == 0) null else Share.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            VideoReviewStyle.valueOf(parcel.readString()!!),
            ArrayList<TextLabel>().apply {
                // labels has no presence flag because the field is non-null, so the count is read
                // directly.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(VideoReviewUiModel::class.java.classLoader)!!)
                }
            },
            if (parcel.readInt() == 0) null else LinkedHashMap<String, LinkData>().apply {
                // LinkedHashMap keeps entries in the order they were written, which is the
                // iteration order of the source map.
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readParcelable(VideoReviewUiModel::class.java.classLoader)!!)
                }
            },
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Hyperlink.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(VideoReviewUiModel::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ArrayList<DotAction>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(VideoReviewUiModel::class.java.classLoader)!!)
                }
            }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(avatarImageUrl)
            dest.writeString(bloggerId)
            dest.writeParcelable(analyticEventSource, flags)
            // dating is written inline through its own writeToParcel, with no class name. For that
            // reason the reader calls DatingUI.CREATOR directly once it sees flag 1.
            if (dating == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dating.writeToParcel(dest, flags)
            }
            dest.writeString(text)
            dest.writeString(parsedText)
            dest.writeString(likes)
            dest.writeString(views)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            dest.writeInt(if (isLiked) 1 else 0)
            dest.writeString(author)
            dest.writeString(authorMarkerIconUrl)
            dest.writeString(preview)
            dest.writeString(videoUrl)
            // With two clip URIs the stream gets 1, 2 and then both URIs, while null gets a single
            // 0.
            if (localVideoClips == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(localVideoClips.size)
                localVideoClips.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
            if (share == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                share.writeToParcel(dest, flags)
            }
            // isPinned is tri-state. Null writes 0, true writes 1 then 1, and false writes 1 then
            // 0; the reader decodes the same pairs.
            if (isPinned == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isPinned) 1 else 0)
            }
            dest.writeString(commentsCount)
            // The enum travels by name and comes back through valueOf. That call throws
            // IllegalArgumentException if the name is not a constant of VideoReviewStyle on the
            // reading side.
            dest.writeString(style.name)
            dest.writeInt(labels.size)
            labels.forEach {
                dest.writeParcelable(it, flags)
            }
            if (links == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(links.size)
                links.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeParcelable(value, flags)
                }
            }
            dest.writeInt(if (isFollowing) 1 else 0)
            if (hyperlink == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                hyperlink.writeToParcel(dest, flags)
            }
            // writeParcelable accepts null, and readParcelable then returns null. This is why
            // bloggerStatus and analyticEventSource need no separate presence flag.
            dest.writeParcelable(bloggerStatus, flags)
            dest.writeString(distance)
            dest.writeInt(if (isLikesVisible) 1 else 0)
            // dotActions is written last, matching the final argument read in the constructor.
            if (dotActions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(dotActions.size)
                dotActions.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoReviewUiModel> {
            override fun createFromParcel(parcel: Parcel): VideoReviewUiModel {
                return VideoReviewUiModel(parcel)
            }

            override fun newArray(size: Int): Array<VideoReviewUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares its leading fields with VideoReviewUiModel but has no likes, views, comments, style,
     * following, hyperlink or dot actions. Instead it adds alviNexCount, maxStoriesCount and
     * videoClips. Its parcel layout is its own, so a parcel written by one variant cannot be read
     * by the other's constructor.
     */
    data class VideoStoriesUiModel(
        override val id: String,
        val avatarImageUrl: String?,
        val bloggerId: String,
        var analyticEventSource: ShareSource? = null,
        val dating: DatingUI?,
        val text: String?,
        val author: String,
        val authorMarkerIconUrl: String?,
        val preview: String?,
        val videoUrl: String,
        val localVideoClips: List<Uri>? = null,
        val labels: List<TextLabel>,
        val isPinned: Boolean?,
        val alviNexCount: Int,
        val maxStoriesCount: Int,
        val links: Map<String, LinkData>?,
        val bloggerStatus: RenreRelUserStatus?,
        val distance: String?,
        val videoClips: List<VideoClip>? = null,
    ) : VideoReviewItem2(), VideoReviewItem {
        /**
         * Uses the same property mapping as the review variant: title from avatarImageUrl, source
         * backed by analyticEventSource, and description from bloggerId.
         */
        override val title: String?
            get() = avatarImageUrl
        override var source: ShareSource?
            get() = analyticEventSource
            set(value) {
                analyticEventSource = value
            }
        override val datingUi: DatingUI?
            get() = dating
        override val description: String
            get() = bloggerId

        /**
         * Mirrors writeToParcel below field by field. Here labels and isPinned come right after
         * localVideoClips, followed by the two plain counts.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readParcelable(VideoStoriesUiModel::class.java.classLoader),
            if (parcel.readInt() == 0) null else DatingUI.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ArrayList<Uri>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(VideoStoriesUiModel::class.java.classLoader)!!)
                }
            },
            ArrayList<TextLabel>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(VideoStoriesUiModel::class.java.classLoader)!!)
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else LinkedHashMap<String, LinkData>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readParcelable(VideoStoriesUiModel::class.java.classLoader)!!)
                }
            },
            parcel.readParcelable(VideoStoriesUiModel::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<VideoClip>().apply {
                // VideoClip entries are read through its CREATOR directly, because the writer
                // calls writeToParcel without a class name. Switching only one side to
                // writeParcelable would misalign every read that follows.
                repeat(parcel.readInt()) {
                    add(VideoClip.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(avatarImageUrl)
            dest.writeString(bloggerId)
            dest.writeParcelable(analyticEventSource, flags)
            if (dating == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dating.writeToParcel(dest, flags)
            }
            dest.writeString(text)
            dest.writeString(author)
            dest.writeString(authorMarkerIconUrl)
            dest.writeString(preview)
            dest.writeString(videoUrl)
            if (localVideoClips == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(localVideoClips.size)
                localVideoClips.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
            dest.writeInt(labels.size)
            labels.forEach {
                dest.writeParcelable(it, flags)
            }
            if (isPinned == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isPinned) 1 else 0)
            }
            // Plain ints need no flag, so both counts are always written.
            dest.writeInt(alviNexCount)
            dest.writeInt(maxStoriesCount)
            if (links == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(links.size)
                links.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeParcelable(value, flags)
                }
            }
            dest.writeParcelable(bloggerStatus, flags)
            dest.writeString(distance)
            if (videoClips == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(videoClips.size)
                // Each clip is written inline with no class name or per-item flag, so every
                // element must be non-null.
                videoClips.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoStoriesUiModel> {
            override fun createFromParcel(parcel: Parcel): VideoStoriesUiModel {
                return VideoStoriesUiModel(parcel)
            }

            override fun newArray(size: Int): Array<VideoStoriesUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
