/*
 * Defines the fixed set of row models that a banner or chat list can hold, and lets each one be
 * written to an Android Parcel and rebuilt from it. Each subtype writes its fields in a fixed
 * order in writeToParcel, and its CREATOR reads them back in exactly that order, so the two sides
 * must always be edited together. Booleans are stored as ints, enums by name, ViewData by Java
 * serialization, and nested Parcelables with their class names. Non-null fields are restored with
 * !!, so a missing value fails at read time. The two data objects write one placeholder int, and
 * their creators read it and return the same singleton.
 */
package app.banner

import android.os.Parcel
import android.os.Parcelable
import app.videochat.room.VideoChatUnreadStatus
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState

/**
 * Because the class is sealed, a when over BannerItem can cover all eight subtypes below without
 * an else branch.
 */
sealed class BannerItem : Parcelable {
    /**
     * The private flags isMessageTypeIconShow and isIncoming cannot be read from outside, but they
     * still take part in equals, hashCode, copy and the parcel.
     */
    data class ChatRoomItem(
        val roomId: String,
        val title: String,
        val avatarUrl: String,
        val lastMessage: String,
        private val isMessageTypeIconShow: Boolean,
        private val isIncoming: Boolean,
        val date: String,
        val dateTimestamp: Long,
        val status: VideoChatUnreadStatus,
        val roomState: VideoChatState,
        val lastUpdatedTimestamp: Long,
        val otherUserId: String,
        val isOtherUserBlocked: Boolean,
        val isEmpty: Boolean,
        val isUnreadRoom: Boolean,
        val chipsText: String,
        val verificationIconUrl: String
    ) : BannerItem() {

        /**
         * Lists all seventeen properties in constructor order, including the two private flags.
         */
        override fun toString() =
            "ChatRoomItem(roomId=$roomId, " +
                    "title=$title, " +
                    "avatarUrl=$avatarUrl, " +
                    "lastMessage=$lastMessage, " +
                    "isMessageTypeIconShow=$isMessageTypeIconShow, " +
                    "isIncoming=$isIncoming, " +
                    "date=$date, " +
                    "dateTimestamp=$dateTimestamp, " +
                    "status=$status, " +
                    "roomState=$roomState, " +
                    "lastUpdatedTimestamp=$lastUpdatedTimestamp, " +
                    "otherUserId=$otherUserId, " +
                    "isOtherUserBlocked=$isOtherUserBlocked, " +
                    "isEmpty=$isEmpty, " +
                    "isUnreadRoom=$isUnreadRoom, " +
                    "chipsText=$chipsText, " +
                    "verificationIconUrl=$verificationIconUrl)"

        /**
         * The order of writes here is the parcel's layout, and createFromParcel reads
         * positionally. Reordering or adding a field on one side only shifts every later read onto
         * the wrong data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(roomId)
            parcel.writeString(title)
            parcel.writeString(avatarUrl)
            parcel.writeString(lastMessage)
            // Each Boolean is stored as 1 or 0. The reader treats any nonzero int as true.
            parcel.writeInt(if (isMessageTypeIconShow) 1 else 0)
            parcel.writeInt(if (isIncoming) 1 else 0)
            parcel.writeString(date)
            parcel.writeLong(dateTimestamp)
            // writeParcelable records the class name before the status contents, so the reader can
            // create the right class using the class loader it is given.
            parcel.writeParcelable(status, flags)
            // The enum is stored by its name. If the parcel holds a name that VideoChatState does
            // not have, valueOf throws IllegalArgumentException.
            parcel.writeString(roomState.name)
            parcel.writeLong(lastUpdatedTimestamp)
            parcel.writeString(otherUserId)
            parcel.writeInt(if (isOtherUserBlocked) 1 else 0)
            parcel.writeInt(if (isEmpty) 1 else 0)
            parcel.writeInt(if (isUnreadRoom) 1 else 0)
            parcel.writeString(chipsText)
            parcel.writeString(verificationIconUrl)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives ChatRoomItem a static field called CREATOR, which is
         * the field Android looks up when unparcelling a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<ChatRoomItem> {
            override fun createFromParcel(parcel: Parcel): ChatRoomItem {
                // The named arguments are read top to bottom in the order writeToParcel wrote
                // them. Each !! turns a null from the parcel into a NullPointerException rather
                // than a null field.
                return ChatRoomItem(
                    roomId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    avatarUrl = parcel.readString()!!,
                    lastMessage = parcel.readString()!!,
                    isMessageTypeIconShow = parcel.readInt() != 0,
                    isIncoming = parcel.readInt() != 0,
                    date = parcel.readString()!!,
                    dateTimestamp = parcel.readLong(),
                    status = parcel.readParcelable(ChatRoomItem::class.java.classLoader)!!,
                    roomState = VideoChatState.valueOf(parcel.readString()!!),
                    lastUpdatedTimestamp = parcel.readLong(),
                    otherUserId = parcel.readString()!!,
                    isOtherUserBlocked = parcel.readInt() != 0,
                    isEmpty = parcel.readInt() != 0,
                    isUnreadRoom = parcel.readInt() != 0,
                    chipsText = parcel.readString()!!,
                    verificationIconUrl = parcel.readString()!!
                )
            }

            /**
             * Returns an array of the requested size holding only nulls, for example three nulls
             * for size 3, which Parcel then fills.
             */
            override fun newArray(size: Int): Array<ChatRoomItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries ViewData alongside a title, subtitle and icon URL.
     */
    data class EmptyBanner(
        val viewData: ViewData,
        val title: String,
        val subtitle: String,
        val iconUrl: String
    ) : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // ViewData goes through Java serialization, so the object must be Serializable at
            // runtime. The reader casts the result back to ViewData.
            parcel.writeSerializable(viewData)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(iconUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EmptyBanner> {
            override fun createFromParcel(parcel: Parcel): EmptyBanner {
                // The cast throws ClassCastException if the serialized object is not a ViewData.
                return EmptyBanner(
                    viewData = parcel.readSerializable()!! as ViewData,
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    iconUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EmptyBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like EmptyBanner, but it carries a list of avatar URLs and a private like counter instead of
     * one icon.
     */
    data class AvatarBanner(
        val viewData: ViewData,
        val title: String,
        val subtitle: String,
        val avatarUrls: List<String>,
        private val likeCounter: String
    ) : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(viewData)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // Written as a string list and read with createStringArrayList, so it comes back as an
            // ArrayList. An empty list round-trips as an empty list.
            parcel.writeStringList(avatarUrls)
            parcel.writeString(likeCounter)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AvatarBanner> {
            override fun createFromParcel(parcel: Parcel): AvatarBanner {
                return AvatarBanner(
                    viewData = parcel.readSerializable()!! as ViewData,
                    title = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    avatarUrls = parcel.createStringArrayList()!!,
                    likeCounter = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AvatarBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SliderBanner(
        val slideItems: List<ListItem>
    ) : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count comes first so the reader knows how many items follow. Two slides are
            // written as 2, then slide A, then slide B.
            parcel.writeInt(slideItems.size)
            slideItems.forEach {
                // Each slide is written with its class name, so slides of different ListItem
                // subclasses can share one list.
                parcel.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SliderBanner> {
            override fun createFromParcel(parcel: Parcel): SliderBanner {
                // MutableList(size) runs the lambda size times in order, reading one slide per
                // call. A count of 0 gives an empty list and reads nothing more.
                return SliderBanner(
                    slideItems = parcel.readInt().let { size ->
                        MutableList(size) { parcel.readParcelable<ListItem>(SliderBanner::class.java.classLoader)!! }
                    },
                )
            }

            override fun newArray(size: Int): Array<SliderBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels only its title string.
     */
    data class TitleBanner(val title: String) : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TitleBanner> {
            override fun createFromParcel(parcel: Parcel): TitleBanner {
                return TitleBanner(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TitleBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Being a data object, there is a single instance, and its toString, equals and hashCode are
     * generated from the object's name.
     */
    data object ItemBannerSkeleton : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This placeholder int carries no meaning. It exists only so the creator has something
            // to read back.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ItemBannerSkeleton> = object : Parcelable.Creator<ItemBannerSkeleton> {
            override fun createFromParcel(parcel: Parcel): ItemBannerSkeleton {
                // The value is discarded, but it is still read so the parcel's position moves past
                // this item, in step with writeToParcel.
                parcel.readInt()
                return ItemBannerSkeleton
            }

            override fun newArray(size: Int): Array<ItemBannerSkeleton?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same placeholder scheme as ItemBannerSkeleton, but it is a separate singleton, so
     * list code can tell the two skeleton rows apart.
     */
    data object ItemChatListSkeleton : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ItemChatListSkeleton> = object : Parcelable.Creator<ItemChatListSkeleton> {
            override fun createFromParcel(parcel: Parcel): ItemChatListSkeleton {
                parcel.readInt()
                return ItemChatListSkeleton
            }

            override fun newArray(size: Int): Array<ItemChatListSkeleton?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same shape as TitleBanner but is a distinct type, so equals and when branches keep
     * the two apart even when the titles match.
     */
    data class TitleMatches(val title: String) : BannerItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TitleMatches> {
            override fun createFromParcel(parcel: Parcel): TitleMatches {
                return TitleMatches(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TitleMatches?> {
                return arrayOfNulls(size)
            }
        }
    }
}
