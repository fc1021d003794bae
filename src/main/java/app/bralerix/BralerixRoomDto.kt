/*
 * Carries one room record, with its fields mapped to JSON keys by Gson, and lets it travel in an
 * Android Parcel, with value equality over all 23 fields. Each nullable number, Boolean, nested
 * DTO and UserId list is written as an int presence flag (0 for null, 1 for present) followed by
 * the value. Strings, string lists and ownerId rely on Parcel's own null handling instead. The
 * creator reads values as constructor arguments, which Kotlin evaluates left to right, so the
 * argument order must match the write order field for field.
 */
package app.bralerix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.bralerix.dto.BralerixPrivacyDto
import com.vk.api.generated.bralerix.dto.BralerixStatusDto
import com.vk.dto.common.id.UserId

public class BralerixRoomDto(
    @SerializedName("room_id")
    private val roomId: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("owner_id")
    private val ownerId: UserId? = null,
    @SerializedName("status")
    private val status: BralerixStatusDto? = null,
    @SerializedName("join_link")
    private val joinLink: String? = null,
    @SerializedName("guest_speakers")
    private val guestSpeakers: List<String>? = null,
    @SerializedName("video_id")
    private val videoId: String? = null,
    @SerializedName("guest_speakers_owners")
    private val guestSpeakersOwners: List<UserId>? = null,
    @SerializedName("visible_participants")
    private val visibleParticipants: List<String>? = null,
    @SerializedName("visible_participants_owners")
    private val visibleParticipantsOwners: List<UserId>? = null,
    @SerializedName("participants_count")
    private val participantsCount: Int? = null,
    @SerializedName("privacy")
    private val privacy: BralerixPrivacyDto? = null,
    @SerializedName("only_auth_users")
    private val onlyAuthUsers: Boolean? = null,
    @SerializedName("time")
    private val time: Int? = null,
    @SerializedName("duration")
    private val duration: Long? = null,
    @SerializedName("created_time")
    private val createdTime: Int? = null,
    @SerializedName("links")
    private val links: List<String>? = null,
    @SerializedName("audio_only")
    private val audioOnly: Boolean? = null,
    @SerializedName("cover")
    private val cover: BralerixCoverDto? = null,
    @SerializedName("can_edit")
    private val canEdit: Boolean? = null,
    @SerializedName("has_wall_post")
    private val hasWallPost: Boolean? = null,
    @SerializedName("subscribed")
    private val subscribed: Boolean? = null,
) : Parcelable {
    // Returning 0 reports no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }
    
    // Compares all 23 fields with their own equals. Nested DTOs, ids and lists therefore count as
    // equal only as far as their own equals says.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BralerixRoomDto) return false
        
        if (roomId != other.roomId) { return false }
        if (name != other.name) { return false }
        if (description != other.description) { return false }
        if (ownerId != other.ownerId) { return false }
        if (status != other.status) { return false }
        if (joinLink != other.joinLink) { return false }
        if (guestSpeakers != other.guestSpeakers) { return false }
        if (videoId != other.videoId) { return false }
        if (guestSpeakersOwners != other.guestSpeakersOwners) { return false }
        if (visibleParticipants != other.visibleParticipants) { return false }
        if (visibleParticipantsOwners != other.visibleParticipantsOwners) { return false }
        if (participantsCount != other.participantsCount) { return false }
        if (privacy != other.privacy) { return false }
        if (onlyAuthUsers != other.onlyAuthUsers) { return false }
        if (time != other.time) { return false }
        if (duration != other.duration) { return false }
        if (createdTime != other.createdTime) { return false }
        if (links != other.links) { return false }
        if (audioOnly != other.audioOnly) { return false }
        if (cover != other.cover) { return false }
        if (canEdit != other.canEdit) { return false }
        if (hasWallPost != other.hasWallPost) { return false }
        if (subscribed != other.subscribed) { return false }
        
        return true
    }
    
    // Folds the fields in declaration order, multiplying by 31 before each step and using 0 for
    // null; Int arithmetic wraps on overflow. For example, with only subscribed = true set, the
    // result is 1231, the JVM hash of true. That is because subscribed is folded in last and is
    // never multiplied.
    override fun hashCode(): Int {
        var hash = (roomId?.hashCode() ?: 0)
        hash = 31 * hash + (name?.hashCode() ?: 0)
        hash= 31 * hash + (description?.hashCode() ?: 0)
        hash= 31 * hash + (ownerId?.hashCode() ?: 0)
        hash= 31 * hash + (status?.hashCode() ?: 0)
        hash= 31 * hash + (joinLink?.hashCode() ?: 0)
        hash= 31 * hash + (guestSpeakers?.hashCode() ?: 0)
        hash= 31 * hash + (videoId?.hashCode() ?: 0)
        hash= 31 * hash + (guestSpeakersOwners?.hashCode() ?: 0)
        hash= 31 * hash + (visibleParticipants?.hashCode() ?: 0)
        hash= 31 * hash + (visibleParticipantsOwners?.hashCode() ?: 0)
        hash= 31 * hash + (participantsCount?.hashCode() ?: 0)
        hash= 31 * hash + (privacy?.hashCode() ?: 0)
        hash= 31 * hash + (onlyAuthUsers?.hashCode() ?: 0)
        hash= 31 * hash + (time?.hashCode() ?: 0)
        hash= 31 * hash + (duration?.hashCode() ?: 0)
        hash= 31 * hash + (createdTime?.hashCode() ?: 0)
        hash= 31 * hash + (links?.hashCode() ?: 0)
        hash= 31 * hash + (audioOnly?.hashCode() ?: 0)
        hash= 31 * hash + (cover?.hashCode() ?: 0)
        hash= 31 * hash + (canEdit?.hashCode() ?: 0)
        hash= 31 * hash + (hasWallPost?.hashCode() ?: 0)
        hash= 31 * hash + (subscribed?.hashCode() ?: 0)
        return hash
    }
    
    override fun toString(): String {
        return "BralerixRoomDto(roomId=$roomId, name=$name, description=$description, ownerId=$ownerId, status=$status, joinLink=$joinLink, guestSpeakers=$guestSpeakers, videoId=$videoId, guestSpeakersOwners=$guestSpeakersOwners, visibleParticipants=$visibleParticipants, visibleParticipantsOwners=$visibleParticipantsOwners, participantsCount=$participantsCount, privacy=$privacy, onlyAuthUsers=$onlyAuthUsers, time=$time, duration=$duration, createdTime=$createdTime, links=$links, audioOnly=$audioOnly, cover=$cover, canEdit=$canEdit, hasWallPost=$hasWallPost, subscribed=$subscribed)"
    }
    
    // Writes the fields in declaration order. Each write here has a matching read at the same
    // position in BralerixRoomDtoCreator, and a mismatch shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(roomId)
        parcel.writeString(name)
        parcel.writeString(description)
        // Parcel writes its own null marker for a Parcelable, so no presence flag precedes
        // ownerId. The creator reads it back with readParcelable.
        parcel.writeParcelable(ownerId, flags)
        // A null status is written as the int 0 alone. The reader checks this same flag before
        // touching BralerixStatusDto.CREATOR.
        status.let { orStatus ->
            if (orStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written by calling writeToParcel directly, so the reader must call
                // BralerixStatusDto.CREATOR directly too, not readParcelable.
                orStatus.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(joinLink)
        // writeStringList records a null list itself, and createStringArrayList turns that back
        // into null, so string lists need no extra flag.
        parcel.writeStringList(guestSpeakers)
        parcel.writeString(videoId)
        // A UserId list is written as a flag, then the count, then each id by writeParcelable. For
        // two ids that is 1, 2, id, id, and an empty list is 1, 0.
        with(guestSpeakersOwners) {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(size)
                for (element in this) {
                    writeParcelable(element, flags)
                }
            }
        }
        parcel.writeStringList(visibleParticipants)
        with(visibleParticipantsOwners) {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(size)
                for (element in this) {
                    writeParcelable(element, flags)
                }
            }
        }
        // A boxed number becomes a flag plus the value: participantsCount = 5 writes 1, 5, and
        // null writes only 0.
        participantsCount.let { orParticipantsCount ->
            if (orParticipantsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orParticipantsCount)
            }
        }
        // Privacy follows the same pattern as status: a flag, then its fields written inline. The
        // creator reads it back through BralerixPrivacyDto.CREATOR.
        privacy.let { orPrivacy ->
            if (orPrivacy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                orPrivacy.writeToParcel(parcel, flags)
            }
        }
        // A Boolean takes two ints so that null, false and true stay distinct: null is 0, false is
        // 1, 0 and true is 1, 1.
        onlyAuthUsers.let { orOnlyAuthUsers ->
            if (orOnlyAuthUsers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (orOnlyAuthUsers) 1 else 0)
            }
        }
        time.let { orTime ->
            if (orTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orTime)
            }
        }
        // duration is the only Long, so its value is written with writeLong and must be read back
        // with readLong.
        duration.let { orDuration ->
            if (orDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(orDuration)
            }
        }
        createdTime.let { orCreatedTime ->
            if (orCreatedTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orCreatedTime)
            }
        }
        // links is a string list, so Parcel's own null marker covers it and no flag is written.
        parcel.writeStringList(links)
        audioOnly.let { orAudioOnly ->
            if (orAudioOnly == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (orAudioOnly) 1 else 0)
            }
        }
        cover.let { orCover ->
            if (orCover == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The cover is written inline by its own writeToParcel and read back with
                // BralerixCoverDto.CREATOR, so both classes' field orders must stay in step.
                orCover.writeToParcel(parcel, flags)
            }
        }
        canEdit.let { orCanEdit ->
            if (orCanEdit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (orCanEdit) 1 else 0)
            }
        }
        hasWallPost.let { orHasWallPost ->
            if (orHasWallPost == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (orHasWallPost) 1 else 0)
            }
        }
        // subscribed is the last value written, and the creator's final argument reads it.
        subscribed.let { orSubscribed ->
            if (orSubscribed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (orSubscribed) 1 else 0)
            }
        }
    }
    
    // Reads the values in exactly the order writeToParcel wrote them, and the same flag checks
    // decide between null and a value. A missing or reordered read misaligns every later field.
    class BralerixRoomDtoCreator : Parcelable.Creator<BralerixRoomDto> {
        override fun createFromParcel(parcel: Parcel): BralerixRoomDto {
            return BralerixRoomDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(BralerixRoomDto::class.java.classLoader),
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        BralerixStatusDto.CREATOR.createFromParcel(this)
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<UserId>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable<UserId>(BralerixRoomDto::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<UserId>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable<UserId>(BralerixRoomDto::class.java.classLoader)!!)
                    }
                    list
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                with(parcel) {
                    // privacy's fields are read inline by its CREATOR, but only after a flag of 1.
                    // This read must stay between participantsCount and onlyAuthUsers to match the
                    // writes.
                    if (readInt() == 0) {
                        null
                    } else {
                        BralerixPrivacyDto.CREATOR.createFromParcel(this)
                    }
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        // Any non-zero value reads as true, which covers the 1 written for true.
                        readInt() != 0
                    }
                },
                with(parcel) {
                    // time and createdTime are plain ints after their flags, and they sit on
                    // either side of duration's long.
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        // readLong here matches writeLong for duration. A readInt would consume
                        // only half of the value and shift every later field.
                        readLong()
                    }
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    }
                },
                parcel.createStringArrayList(),
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    }
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        // Reads the cover's fields inline, in BralerixCoverDto's own write
                        // order.
                        BralerixCoverDto.CREATOR.createFromParcel(this)
                    }
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    }
                },
                with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    }
                },
                with(parcel) {
                    // The last flag and value read here belong to subscribed.
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    }
                },
            )
        }
        
        /**
         * Returns a null-filled array of the given size for typed array reads.
         */
        override fun newArray(size: Int): Array<BralerixRoomDto?> {
            return arrayOfNulls(size)
        }
    }
    
    // @JvmField makes CREATOR a static field, which is where Android's unparcelling looks for it.
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BralerixRoomDto> = BralerixRoomDtoCreator()
    }
}
