/*
 * Holds one JSON object, mapped field by field through Gson's SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel writes every field in declaration
 * order and CREATOR.createFromParcel reads them back in that same order. Nullable numbers,
 * booleans and nested objects are preceded by a 0/1 presence int. Nullable strings rely on
 * writeString, and the two UserId fields on writeParcelable. The three nested enums travel as
 * their constant names. Any field that is added, removed or reordered needs the matching change in
 * both methods, or every later value is read from the wrong position.
 */
package com.vk.api.generated.shortVideo.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.audio.dto.AudioAudioDto
import com.vk.api.generated.audio.dto.AudioPlaylistDto
import com.vk.api.generated.base.dto.BaseLinkDto
import com.vk.api.generated.media.dto.MediaPopupDto
import com.vk.api.generated.places.dto.PlacesPlaceDto
import com.vk.dto.common.id.UserId
import app.market.MarketItemDto
import app.daldenix.catalog.AppDto
import polls.PollsPollDto
import app.stickers.dto.StickersStickerVmojiDto
import stories.dto.StoriesClickableAreaDto as StoriesClickableArea

/**
 * Only clickableArea, id and type are non-nullable; every other property is nullable, and the
 * parcel code gives each nullable kind its own null encoding.
 */
data class ShortVideoClickableStickerDto(
    @SerializedName("clickable_area") val clickableArea: List<StoriesClickableArea>,
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: TypeDto,
    @SerializedName("start_time") val startTime: Int?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("place_info") val placeInfo: PlacesPlaceDto?,
    @SerializedName("hashtag") val hashtag: String?,
    @SerializedName("link_object") val linkObject: BaseLinkDto?,
    @SerializedName("mention") val mention: String?,
    @SerializedName("tooltip_text") val tooltipText: String?,
    @SerializedName("owner_id") val ownerId: UserId?,
    @SerializedName("story_id") val storyId: Int?,
    @SerializedName("clip_id") val clipId: Int?,
    @SerializedName("question") val question: String?,
    @SerializedName("question_button") val questionButton: String?,
    @SerializedName("place_id") val placeId: Int?,
    @SerializedName("market_item") val marketItem: MarketItemDto?,
    @SerializedName("audio") val audio: AudioAudioDto?,
    @SerializedName("audio_restrictions") val audioRestrictions: MediaPopupDto?,
    @SerializedName("audio_start_time") val audioStartTime: Int?,
    @SerializedName("playlist") val playlist: AudioPlaylistDto?,
    @SerializedName("style") val style: StyleDto?,
    @SerializedName("subtype") val subtype: SubtypeDto?,
    @SerializedName("post_owner_id") val postOwnerId: UserId?,
    @SerializedName("question_default_private") val questionDefaultPrivate: Boolean?,
    @SerializedName("post_id") val postId: Int?,
    @SerializedName("poll") val poll: PollsPollDto?,
    @SerializedName("color") val color: String?,
    @SerializedName("sticker_id") val stickerId: Int?,
    @SerializedName("sticker_pack_id") val stickerPackId: Int?,
    @SerializedName("vmoji") val vmoji: StickersStickerVmojiDto?,
    @SerializedName("app") val app: AppDto?,
    @SerializedName("app_context") val appContext: String?,
    @SerializedName("has_new_interactions") val hasNewInteractions: Boolean?,
    @SerializedName("is_broadcast_notify_allowed") val isBroadcastNotifyAllowed: Boolean?,
    @SerializedName("situational_theme_id") val situationalThemeId: Int?,
    @SerializedName("situational_app_url") val situationalAppUrl: String?
) : Parcelable {
    // Produces the stream that createFromParcel consumes. Each write here pairs with one read
    // there, in the same position, because a Parcel stores values back to back with no field
    // names.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The element count comes first so the reader knows how many list entries to rebuild
        // before it reaches id; an empty list writes just 0.
        writeInt(clickableArea.size)
        for (item in clickableArea) {
            // Each element is written in place with no presence flag, so the reader assumes every
            // entry is present and calls StoriesClickableArea.CREATOR once per counted item.
            item.writeToParcel(out, flags)
        }
        writeInt(id)
        // type is non-nullable, so it is written directly with no flag; TypeDto.writeToParcel
        // emits its constant name as a string.
        type.writeToParcel(out, flags)
        // Presence-flag pattern used for every nullable Int: null writes a single 0, while
        // startTime = 5 writes 1 and then 5. The reader checks the first int and only reads a
        // second when it is non-zero.
        if (startTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(startTime)
        }
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration)
        }
        if (placeInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested DTOs under a flag write their own contents inline, so their layout must also
            // match their own CREATOR.
            placeInfo.writeToParcel(out, flags)
        }
        // writeString accepts null and records it itself, so string fields need no separate flag
        // and readString returns null for them.
        writeString(hashtag)
        if (linkObject == null) {
            writeInt(0)
        } else {
            writeInt(1)
            linkObject.writeToParcel(out, flags)
        }
        writeString(mention)
        writeString(tooltipText)
        // writeParcelable records the object's class name before its contents, and accepts null.
        // The reader therefore passes a class loader to readParcelable to resolve that class.
        writeParcelable(ownerId, flags)
        if (storyId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(storyId)
        }
        if (clipId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(clipId)
        }
        writeString(question)
        writeString(questionButton)
        if (placeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(placeId)
        }
        if (marketItem == null) {
            writeInt(0)
        } else {
            writeInt(1)
            marketItem.writeToParcel(out, flags)
        }
        if (audio == null) {
            writeInt(0)
        } else {
            writeInt(1)
            audio.writeToParcel(out, flags)
        }
        if (audioRestrictions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            audioRestrictions.writeToParcel(out, flags)
        }
        if (audioStartTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(audioStartTime)
        }
        if (playlist == null) {
            writeInt(0)
        } else {
            writeInt(1)
            playlist.writeToParcel(out, flags)
        }
        if (style == null) {
            writeInt(0)
        } else {
            writeInt(1)
            style.writeToParcel(out, flags)
        }
        if (subtype == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtype.writeToParcel(out, flags)
        }
        // postOwnerId is not written next to ownerId, so it uses the same writeParcelable encoding
        // at a later position in the stream.
        writeParcelable(postOwnerId, flags)
        if (questionDefaultPrivate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans travel as ints after the presence flag. For example, false writes 1 then 0,
            // and null writes only 0; the reader maps any non-zero second int back to true.
            writeInt(if (questionDefaultPrivate) 1 else 0)
        }
        if (postId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(postId)
        }
        if (poll == null) {
            writeInt(0)
        } else {
            writeInt(1)
            poll.writeToParcel(out, flags)
        }
        writeString(color)
        if (stickerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stickerId)
        }
        if (stickerPackId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stickerPackId)
        }
        if (vmoji == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vmoji.writeToParcel(out, flags)
        }
        if (app == null) {
            writeInt(0)
        } else {
            writeInt(1)
            app.writeToParcel(out, flags)
        }
        writeString(appContext)
        if (hasNewInteractions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasNewInteractions) 1 else 0)
        }
        if (isBroadcastNotifyAllowed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isBroadcastNotifyAllowed) 1 else 0)
        }
        if (situationalThemeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(situationalThemeId)
        }
        // situationalAppUrl is the last value written and must stay the last value read in
        // createFromParcel.
        writeString(situationalAppUrl)
    }

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int = 0

    // Gson matches JSON through the SerializedName on each constant, and value keeps the same
    // string. Parceling does not use value; it uses the Kotlin constant name instead.
    enum class TypeDto(val value: String) : Parcelable {
        @SerializedName("hashtag")
        HASHTAG("hashtag"),

        @SerializedName("mention")
        MENTION("mention"),

        @SerializedName("link")
        LINK("link"),

        @SerializedName("question")
        QUESTION("question"),

        @SerializedName("place")
        PLACE("place"),

        @SerializedName("market_item")
        MARKET_ITEM("market_item"),

        @SerializedName("music")
        MUSIC("music"),

        @SerializedName("story_reply")
        STORY_REPLY("story_reply"),

        @SerializedName("owner")
        OWNER("owner"),

        @SerializedName("post")
        POST("post"),

        @SerializedName("poll")
        POLL("poll"),

        @SerializedName("sticker")
        STICKER("sticker"),

        @SerializedName("app")
        APP("app"),

        @SerializedName("situational_theme")
        SITUATIONAL_THEME("situational_theme"),

        @SerializedName("playlist")
        PLAYLIST("playlist"),

        @SerializedName("clip")
        CLIP("clip");

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the constant name (for example "MARKET_ITEM"), not value ("market_item"),
            // because createFromParcel restores it with valueOf, which matches names.
            out.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TypeDto> {
            /**
             * readString()!! throws a NullPointerException if a null string was read. valueOf
             * throws IllegalArgumentException for a name that matches no constant.
             */
            override fun createFromParcel(parcel: Parcel): TypeDto = TypeDto.valueOf(parcel.readString()!!)

            /**
             * Used by the framework to size arrays of this enum; every slot starts as null.
             */
            override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
    }

    // Uses the same scheme as TypeDto: Gson maps JSON through SerializedName, while the parcel
    // carries the constant name, which is restored with valueOf.
    enum class StyleDto(val value: String) : Parcelable {
        @SerializedName("transparent")
        TRANSPARENT("transparent"),

        @SerializedName("blue_gradient")
        BLUE_GRADIENT("blue_gradient"),

        @SerializedName("red_gradient")
        RED_GRADIENT("red_gradient"),

        @SerializedName("underline")
        UNDERLINE("underline"),

        @SerializedName("blue")
        BLUE("blue"),

        @SerializedName("green")
        GREEN("green"),

        @SerializedName("white")
        WHITE("white"),

        @SerializedName("question_reply")
        QUESTION_REPLY("question_reply"),

        @SerializedName("light")
        LIGHT("light"),

        @SerializedName("impressive")
        IMPRESSIVE("impressive"),

        @SerializedName("dark")
        DARK("dark"),

        @SerializedName("accent_background")
        ACCENT_BACKGROUND("accent_background"),

        @SerializedName("accent_text")
        ACCENT_TEXT("accent_text"),

        @SerializedName("dark_unique")
        DARK_UNIQUE("dark_unique"),

        @SerializedName("light_unique")
        LIGHT_UNIQUE("light_unique"),

        @SerializedName("light_text")
        LIGHT_TEXT("light_text"),

        @SerializedName("dark_text")
        DARK_TEXT("dark_text"),

        @SerializedName("black")
        BLACK("black");

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StyleDto> {
            /**
             * Only runs after writeToParcel has seen a non-null style and written the 1 flag, so
             * it reads the name string directly.
             */
            override fun createFromParcel(parcel: Parcel): StyleDto = StyleDto.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<StyleDto?> = arrayOfNulls(size)
        }
    }

    // Parcels by constant name just like the other two enums; it is read only when the subtype
    // presence flag is non-zero.
    enum class SubtypeDto(val value: String) : Parcelable {
        @SerializedName("market_item")
        MARKET_ITEM("market_item"),

        @SerializedName("aliexpress_product")
        ALIEXPRESS_PRODUCT("aliexpress_product");

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SubtypeDto> {
            override fun createFromParcel(parcel: Parcel): SubtypeDto = SubtypeDto.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<SubtypeDto?> = arrayOfNulls(size)
        }
    }

    // The companion named CREATOR is the static Parcelable.Creator that the Android framework
    // looks up to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<ShortVideoClickableStickerDto> {
        /**
         * with(parcel) makes every readInt, readString and readParcelable call inside act on this
         * parcel, consuming values strictly in sequence.
         */
        override fun createFromParcel(parcel: Parcel): ShortVideoClickableStickerDto = with(parcel) {

            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in parameter order. This argument list therefore has to mirror writeToParcel's
            // sequence, which it does from clickableArea through situationalAppUrl.
            ShortVideoClickableStickerDto(
                clickableArea = run {
                    // Reads the count written first by writeToParcel; the ArrayList is pre-sized
                    // to it, and a count of 0 yields an empty list.
                    val size = readInt()
                    val list = ArrayList<StoriesClickableArea>(size)
                    repeat(size) {
                        // this is the parcel from the enclosing with, so each element consumes its
                        // own bytes before the next element or id is read.
                        list.add(StoriesClickableArea.CREATOR.createFromParcel(this))
                    }
                    list
                },
                id = readInt(),
                type = TypeDto.CREATOR.createFromParcel(this),
                startTime = if(readInt() != 0) readInt() else null,
                duration = if(readInt() != 0) readInt() else null,
                placeInfo = if(readInt() != 0) PlacesPlaceDto.CREATOR.createFromParcel(this) else null,
                hashtag = readString(),
                linkObject = if(readInt() != 0) BaseLinkDto.CREATOR.createFromParcel(this) else null,
                mention = readString(),
                tooltipText = readString(),
                ownerId = readParcelable(ShortVideoClickableStickerDto::class.java.classLoader),
                storyId = if(readInt() != 0) readInt() else null,
                clipId = if(readInt() != 0) readInt() else null,
                question = readString(),
                questionButton = readString(),
                placeId = if(readInt() != 0) readInt() else null,
                marketItem = if(readInt() != 0) MarketItemDto.CREATOR.createFromParcel(this) else null,
                audio = if(readInt() != 0) AudioAudioDto.CREATOR.createFromParcel(this) else null,
                audioRestrictions = if(readInt() != 0) MediaPopupDto.CREATOR.createFromParcel(this) else null,
                audioStartTime = if(readInt() != 0) readInt() else null,
                playlist = if(readInt() != 0) AudioPlaylistDto.CREATOR.createFromParcel(this) else null,
                style = if(readInt() != 0) StyleDto.CREATOR.createFromParcel(this) else null,
                subtype = if(readInt() != 0) SubtypeDto.CREATOR.createFromParcel(this) else null,
                postOwnerId = readParcelable(ShortVideoClickableStickerDto::class.java.classLoader),
                questionDefaultPrivate = if(readInt() != 0) readInt() != 0 else null,
                postId = if(readInt() != 0) readInt() else null,
                poll = if(readInt() != 0) PollsPollDto.CREATOR.createFromParcel(this) else null,
                color = readString(),
                stickerId = if(readInt() != 0) readInt() else null,
                stickerPackId = if(readInt() != 0) readInt() else null,
                vmoji = if(readInt() != 0) StickersStickerVmojiDto.CREATOR.createFromParcel(this) else null,
                app = if(readInt() != 0) AppDto.CREATOR.createFromParcel(this) else null,
                appContext = readString(),
                hasNewInteractions = if(readInt() != 0) readInt() != 0 else null,
                isBroadcastNotifyAllowed = if(readInt() != 0) readInt() != 0 else null,
                situationalThemeId = if(readInt() != 0) readInt() else null,
                situationalAppUrl = readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<ShortVideoClickableStickerDto?>(size)
    }
}
