/*
 * Holds one comment decoded from JSON by Gson, keyed by the @SerializedName names, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the properties into the
 * parcel in declaration order, and WallCommentCreator rebuilds a CommentItem by reading them back
 * in that same order, so the two methods form one format and must change together. Most nullable
 * values get an int marker first: 0 for null, 1 for present. The UserId and BaseBoolIntDto values
 * go through writeParcelable and readParcelable instead. Android finds the creator through the
 * static CREATOR field.
 */
package wall.attachment

import app.dto.BadgeInfoDto
import app.dto.DonutBadgeInfoDto
import app.dto.LikesDto
import app.likes.LikesItemReactionsDto
import com.google.gson.annotations.SerializedName
import comments.dto.CommentThreadDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.wall.dto.WallWallpostAttachmentsMetaDto
import com.vk.api.generated.wall.dto.WallWallpostContentLayoutItemDto
import com.vk.dto.common.id.UserId

/**
 * Only id, fromId, date and text have non-null types; every other property is nullable, and the
 * parcel format keeps null apart from any real value instead of turning it into a default. As a
 * data class, equals, hashCode and copy cover every property listed here.
 */
data class CommentItem(
    /** ID of a comment */
    @SerializedName("id")
    val id: Int,
    /** ID of a comment author */
    @SerializedName("from_id")
    val fromId: UserId,
    /** Date of posting */
    @SerializedName("date")
    val date: Int,
    /** Text of a comment */
    @SerializedName("text")
    val text: String,
    /** Information whether current user can edit comment */
    @SerializedName("can_edit")
    val canEdit: BaseBoolIntDto?,
    /** Information whether current user can remove comment */
    @SerializedName("can_delete")
    val canDelete: BaseBoolIntDto?,
    @SerializedName("post_id")
    val postId: Int?,
    @SerializedName("owner_id")
    val ownerId: UserId?,
    /** Parent comment IDs */
    @SerializedName("parents_stack")
    val parentsStack: List<Int>?,
    /** Photo ID */
    @SerializedName("photo_id")
    val photoId: Int?,
    /** Video ID */
    @SerializedName("video_id")
    val videoId: Int?,
    /** Reactions state */
    @SerializedName("reactions")
    val reactions: LikesItemReactionsDto?,
    /** Additional comment attachments */
    @SerializedName("attachments")
    val attachments: List<WallAttachment>?,
    /** Attachments metadata */
    @SerializedName("attachments_meta")
    val attachmentsMeta: WallWallpostAttachmentsMetaDto?,
    /** Content Layout */
    @SerializedName("content_layout")
    val contentLayout: List<WallWallpostContentLayoutItemDto>?,
    @SerializedName("donut")
    val donut: WallDonut?,
    @SerializedName("likes")
    val likes: LikesDto?,
    @SerializedName("real_offset")
    val realOffset: Int?,
    /** ID of a user to whom the reply was addressed */
    @SerializedName("reply_to_user")
    val replyToUser: UserId?,
    /** ID of a comment to which the reply was addressed */
    @SerializedName("reply_to_comment")
    val replyToComment: Int?,
    @SerializedName("thread")
    val thread: CommentThreadDto?,
    @SerializedName("is_from_post_author")
    val isFromPostAuthor: Boolean?,
    @SerializedName("deleted")
    val deleted: Boolean?,
    @SerializedName("pid")
    val pid: Int?,
    @SerializedName("badge_id")
    val badgeId: Int?,
    @SerializedName("badge_info")
    val badgeInfo: BadgeInfoDto?,
    @SerializedName("donut_badge_info")
    val donutBadgeInfo: DonutBadgeInfoDto?,
    @SerializedName("is_negative")
    val isNegative: Boolean?
) : android.os.Parcelable {

    // Always 0, so no written value is flagged as carrying special contents such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes strictly in constructor order. Adding, removing or reordering a property without the
    // same change in createFromParcel makes every later read start at the wrong offset.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeParcelable stores the class name with the object and handles null itself, so no
        // presence marker is written for fromId, canEdit, canDelete, ownerId or replyToUser.
        parcel.writeParcelable(fromId, flags)
        parcel.writeInt(date)
        parcel.writeString(text)
        parcel.writeParcelable(canEdit, flags)
        parcel.writeParcelable(canDelete, flags)
        // Nullable Int pattern: a null postId writes only 0, while postId = 42 writes 1 and then
        // 42, so the reader takes one int or two depending on the marker.
        if (postId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postId)
        }
        parcel.writeParcelable(ownerId, flags)
        // A list is written as marker, size, then each element: parentsStack [5, 9] becomes 1, 2,
        // 5, 9. An empty list becomes 1, 0, which reads back as an empty list rather than null.
        if (parentsStack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentsStack.size)
            val iterator = parentsStack.iterator()
            while (iterator.hasNext()) {
                parcel.writeInt(iterator.next())
            }
        }
        if (photoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoId)
        }
        if (videoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        }
        // Nested objects write their fields inline through their own writeToParcel, with no class
        // name, so the reader must call that exact type's CREATOR at this position.
        if (reactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reactions.writeToParcel(parcel, flags)
        }
        // The size written here tells the reader how many inline attachments to rebuild, so it
        // must equal the number of elements written after it.
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            val iterator = attachments.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                    .writeToParcel(parcel, flags)
            }
        }
        if (attachmentsMeta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachmentsMeta.writeToParcel(parcel, flags)
        }
        if (contentLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentLayout.size)
            val iterator = contentLayout.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                    .writeToParcel(parcel, flags)
            }
        }
        if (donut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            donut.writeToParcel(parcel, flags)
        }
        if (likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            likes.writeToParcel(parcel, flags)
        }
        if (realOffset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(realOffset)
        }
        // replyToUser sits between realOffset and replyToComment both here and in the reader. It
        // has no marker because writeParcelable already encodes null.
        parcel.writeParcelable(replyToUser, flags)
        if (replyToComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyToComment)
        }
        if (thread == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thread.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: false becomes 1, 0 and true becomes 1, 1, and the
        // reader treats any nonzero second int as true.
        if (isFromPostAuthor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromPostAuthor) 1 else 0)
        }
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deleted) 1 else 0)
        }
        if (pid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pid)
        }
        if (badgeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeId)
        }
        if (badgeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badgeInfo.writeToParcel(parcel, flags)
        }
        if (donutBadgeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            donutBadgeInfo.writeToParcel(parcel, flags)
        }
        if (isNegative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNegative) 1 else 0)
        }
    }

    // Built by plain concatenation, so nested objects and lists appear through their own toString,
    // and the full comment text is included.
    override fun toString(): String {
        return "WallWallCommentDto(" +
                "id=" + id + ", " +
                "fromId=" + fromId + ", " +
                "date=" + date + ", " +
                "text=" + text + ", " +
                "canEdit=" + canEdit + ", " +
                "canDelete=" + canDelete + ", " +
                "postId=" + postId + ", " +
                "ownerId=" + ownerId + ", " +
                "parentsStack=" + parentsStack + ", " +
                "photoId=" + photoId + ", " +
                "videoId=" + videoId + ", " +
                "reactions=" + reactions + ", " +
                "attachments=" + attachments + ", " +
                "attachmentsMeta=" + attachmentsMeta + ", " +
                "contentLayout=" + contentLayout + ", " +
                "donut=" + donut + ", " +
                "likes=" + likes + ", " +
                "realOffset=" + realOffset + ", " +
                "replyToUser=" + replyToUser + ", " +
                "replyToComment=" + replyToComment + ", " +
                "thread=" + thread + ", " +
                "isFromPostAuthor=" + isFromPostAuthor + ", " +
                "deleted=" + deleted + ", " +
                "pid=" + pid + ", " +
                "badgeId=" + badgeId + ", " +
                "badgeInfo=" + badgeInfo + ", " +
                "donutBadgeInfo=" + donutBadgeInfo + ", " +
                "isNegative=" + isNegative +
                ")"
    }

    // Rebuilds a CommentItem from a parcel produced by writeToParcel.
    class WallCommentCreator : android.os.Parcelable.Creator<CommentItem> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each argument below consumes
         * the parcel in the order writeToParcel wrote it. Each `if (parcel.readInt() == 0)` reads
         * the marker first and reads the value only when the marker is nonzero.
         */
        override fun createFromParcel(parcel: android.os.Parcel): CommentItem {
            val localParcel: android.os.Parcel = parcel
            // The class loader of CommentItem is handed to readParcelable so it can resolve the
            // class names stored for UserId and BaseBoolIntDto.
            val localCls: Class<*> = CommentItem::class.java
            // fromId and text are asserted with !!, so a parcel holding null for either throws
            // NullPointerException instead of producing an item.
            return CommentItem(parcel.readInt(),
                    (localParcel.readParcelable<UserId>(localCls.classLoader) !!),
                    parcel.readInt(),
                    (parcel.readString() !!),
                    localParcel.readParcelable<com.vk.api.generated.base.dto.BaseBoolIntDto>(localCls.classLoader),
                    localParcel.readParcelable<com.vk.api.generated.base.dto.BaseBoolIntDto>(localCls.classLoader),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    localParcel.readParcelable<UserId>(localCls.classLoader),
                    if (parcel.readInt() == 0) null else (parcel.let {
                        // The size int is read once when the range is built, and then exactly that
                        // many elements are read. A size of 0 yields an empty list.
                        val list = mutableListOf<Int>()
                        (0 until parcel.readInt()).forEach { _ ->
                            list.add(parcel.readInt())
                        }
                        list
                    }),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    if (parcel.readInt() == 0) null else (LikesItemReactionsDto.CREATOR.createFromParcel(
                            parcel
                        )),
                    if (parcel.readInt() == 0) null else (parcel.let {
                        // Each attachment is rebuilt by WallAttachment.CREATOR, which has to
                        // consume exactly what WallAttachment.writeToParcel wrote, or the
                        // following fields are read from the wrong offset.
                        val list = mutableListOf<WallAttachment>()
                        (0 until parcel.readInt()).forEach { _ ->
                            list.add(WallAttachment.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }),
                    if (parcel.readInt() == 0) null else (WallWallpostAttachmentsMetaDto.CREATOR.createFromParcel(
                            parcel
                        )),
                    if (parcel.readInt() == 0) null else (parcel.let {
                        val list = mutableListOf<com.vk.api.generated.wall.dto.WallWallpostContentLayoutItemDto>()
                        (0 until parcel.readInt()).forEach { _ ->
                            list.add(
                                com.vk.api.generated.wall.dto.WallWallpostContentLayoutItemDto.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                        list
                    }),
                    if (parcel.readInt() == 0) null else (WallDonut.CREATOR.createFromParcel(parcel)),
                    if (parcel.readInt() == 0) null else (LikesDto.CREATOR.createFromParcel(parcel)),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    localParcel.readParcelable<UserId>(localCls.classLoader),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    if (parcel.readInt() == 0) null else (CommentThreadDto.CREATOR.createFromParcel(
                            parcel
                        )),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    if (parcel.readInt() == 0) null else (parcel.readInt()),
                    if (parcel.readInt() == 0) null else (BadgeInfoDto.CREATOR.createFromParcel(
                            parcel
                        )),
                    if (parcel.readInt() == 0) null else (DonutBadgeInfoDto.CREATOR.createFromParcel(
                            parcel
                        )),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0))
        }

        /**
         * Parcelable.Creator requires this for typed arrays, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<CommentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: android.os.Parcelable.Creator<CommentItem> =
            WallCommentCreator()
    }

}
