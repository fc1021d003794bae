/*
 * Holds one video review as parsed by Gson from JSON and flattens it into a Parcel field by field.
 * writeToParcel and createFromParcel must touch the fields in the same order, because the Parcel
 * carries no names and a mismatch shifts every later read. Nullable values get an int flag, 0 for
 * null and 1 for present, before their data. Nested types are written inline by their own
 * writeToParcel and rebuilt by their CREATOR, so no class name is recorded for them. Preview and
 * dots are the exceptions, going through writeParcelable and writeSerializable.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.video_reviews_engine_api.data.dots.Dots

data class VideoReview(
    @SerializedName("id")
    val id: String,
    @SerializedName("short_id")
    val shortId: String?,
    @SerializedName("video")
    val video: Video,
    @SerializedName("preview")
    val preview: Image,
    @SerializedName("author")
    val author: Author,
    @SerializedName("text")
    val text: String?,
    @SerializedName("parsed_text")
    val parsedText: String?,
    @SerializedName("like_count")
    val likesCount: Int?,
    @SerializedName("likes_label")
    val likes: String?,
    @SerializedName("hits_label")
    val hits: String?,
    @SerializedName("is_liked")
    val isLiked: Boolean,
    @SerializedName("share")
    val share: ShareData?,
    @SerializedName("comments")
    val comments: Comments?,
    @SerializedName("style")
    val style: VideoReviewStyle?,
    @SerializedName("labels")
    val labels: List<TextLabel>?,
    @SerializedName("links")
    val links: Map<String, LinkData>?,
    @SerializedName("pausable")
    val pausable: Boolean?,
    @SerializedName("stars_label")
    val starsLabel: String?,
    @SerializedName("is_pinned")
    val isPinned: Boolean?,
    @SerializedName("try_local")
    val tryLocal: Boolean?,
    @SerializedName("hyperlink")
    val hyperlinkData: HyperlinkData?,
    @SerializedName("dating")
    val dating: Dating?,
    @SerializedName("dots")
    val dots: Dots?
) : Parcelable {
    /**
     * Writes fields in constructor order, so any new field must be added at the same position here
     * and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable strings need no flag, because writeString stores null and readString returns
        // it.
        parcel.writeString(shortId)
        video.writeToParcel(parcel, flags)
        // Unlike video and author, preview is written together with its class name, so the reader
        // needs a class loader to rebuild it.
        parcel.writeParcelable(preview, flags)
        author.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(parsedText)
        // For example, likesCount 5 writes 1 then 5, while null writes only 0 and the reader then
        // skips the second readInt.
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likesCount)
        }
        parcel.writeString(likes)
        parcel.writeString(hits)
        // isLiked is non-null, so it is a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (isLiked) 1 else 0)
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            share.writeToParcel(parcel, flags)
        }
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comments.writeToParcel(parcel, flags)
        }
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the enum constant's name rather than its ordinal, and createFromParcel turns
            // it back with valueOf.
            parcel.writeString(style.name)
        }
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many TextLabel records to
            // rebuild. An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(labels.size)
            labels.forEach { it.writeToParcel(parcel, flags) }
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            // Each entry is its key string followed by the LinkData fields, in the map's iteration
            // order.
            links.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
        if (pausable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false, so
            // false writes 1 then 0.
            parcel.writeInt(if (pausable) 1 else 0)
        }
        parcel.writeString(starsLabel)
        if (isPinned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPinned) 1 else 0)
        }
        if (tryLocal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tryLocal) 1 else 0)
        }
        if (hyperlinkData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hyperlinkData.writeToParcel(parcel, flags)
        }
        if (dating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dating.writeToParcel(parcel, flags)
        }
        // Dots is written last without a flag, since writeSerializable handles null itself.
        parcel.writeSerializable(dots)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoReview> {
        /**
         * Reads back in exactly the order writeToParcel wrote, consuming each flag int before
         * deciding whether a value follows.
         */
        override fun createFromParcel(parcel: Parcel): VideoReview {
            // The !! on id and preview throws if the parcel held null there, which writeToParcel
            // does not write for these non-null fields.
            return VideoReview(
                parcel.readString()!!,
                parcel.readString(),
                Video.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Image>(VideoReview::class.java.classLoader)!!,
                Author.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ShareData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Comments.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // current VideoReviewStyle constant.
                    VideoReviewStyle.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val labelsCount = parcel.readInt()
                    // Presized to the stored count, and the loop reads exactly that many TextLabel
                    // records in written order.
                    val labels = ArrayList<TextLabel>(labelsCount)
                    for (i in 0 until labelsCount) {
                        labels.add(TextLabel.CREATOR.createFromParcel(parcel))
                    }
                    labels
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val linksCount = parcel.readInt()
                    // LinkedHashMap keeps entries in read order, which is the order writeToParcel
                    // iterated them.
                    val links = LinkedHashMap<String, LinkData>(linksCount)
                    for (i in 0 until linksCount) {
                        links[parcel.readString()!!] = LinkData.CREATOR.createFromParcel(parcel)
                    }
                    links
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int reads as true, matching the 1 written for true.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    HyperlinkData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Dating.CREATOR.createFromParcel(parcel)
                },
                parcel.readSerializable() as Dots?
            )
        }

        override fun newArray(size: Int): Array<VideoReview?> {
            return arrayOfNulls(size)
        }
    }
}
