/*
 * Holds one leaderboard entry, with required steps, distance and user plus optional season level,
 * pass/fail flags, like flags and days passed, and moves it through an Android Parcel. The
 * required ints are written raw. The nested user writes itself inline and is rebuilt by its own
 * CREATOR at the same position. Each nullable field is preceded by a marker int, where 0 means
 * null and a nonzero marker means a value follows. Creator must read everything in exactly the
 * order writeToParcel writes it, or every later field is misread.
 */
package api.run.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import app.parcel.ParcelBooleanWriter
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.vkRun.dto.VkRunLeaderboardMemberUserDto

data class LeaderboardMemberDto(@SerializedName("steps")private val steps:Int,@SerializedName("distance")private val distance:Int, @SerializedName("user")private val user: VkRunLeaderboardMemberUserDto,@SerializedName("season_level")private val seasonLevel:Int?,@SerializedName("is_passed")private
                                val isPassed:Boolean?,
                                @SerializedName("is_failed")private
                                val isFailed:Boolean?,@SerializedName("has_own_like")private
                                val hasOwnLike:Boolean?,@SerializedName("has_opposite_like")private
                                val hasOppositeLike:Boolean?,
                                @SerializedName("days_passed")private
                                val daysPassed:Int?):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "VkRunLeaderboardMemberDto(steps=" + steps + ", distance=" + distance + ", user=" + user + ", seasonLevel=" + seasonLevel +
                ", isPassed=" + isPassed + ", isFailed=" + isFailed + ", hasOwnLike=" + hasOwnLike + ", hasOppositeLike=" + hasOppositeLike +
                ", daysPassed=" + daysPassed + ")"
    }

    override fun writeToParcel(parcel:Parcel,flags:Int){
        // steps and distance are non-null, so they get no marker. Creator reads them as the first
        // two ints.
        parcel.writeInt(steps)
        parcel.writeInt(distance)
        // The user's bytes sit between distance and seasonLevel, so the reader must hand the
        // parcel to the user CREATOR at this same point.
        user.writeToParcel(parcel,flags)
        if (seasonLevel == null){
            parcel.writeInt(0)
        } else{
            IntegerParcelWriter.writeIntegerValue(parcel,1,seasonLevel)
        }
        // For a nullable Boolean, Creator reads the marker and then an int, treating any nonzero
        // value as true. Example: isPassed = false must give the ints 1, 0, and null gives only 0.
        if (isPassed == null){
            parcel.writeInt(0)
        } else{
            ParcelBooleanWriter.writeBoolean(parcel,1,isPassed)
        }
        if (isFailed == null){
            parcel.writeInt(0)
        } else{
            ParcelBooleanWriter.writeBoolean(parcel,1,isFailed)
        }
        if (hasOwnLike == null){
            parcel.writeInt(0)
        } else{
            ParcelBooleanWriter.writeBoolean(parcel,1,hasOwnLike)
        }
        if (hasOppositeLike == null){
            parcel.writeInt(0)
        } else{
            ParcelBooleanWriter.writeBoolean(parcel,1,hasOppositeLike)
        }
        // daysPassed is the last field, so it must also be the last read in Creator.
        if (daysPassed == null){
            parcel.writeInt(0)
        } else{
            IntegerParcelWriter.writeIntegerValue(parcel,1,daysPassed)
        }
    }

    class Creator:Parcelable.Creator<LeaderboardMemberDto>{
        override fun createFromParcel(parcel:Parcel): LeaderboardMemberDto {
            // Arguments are evaluated left to right, which keeps these reads in the written order:
            // steps, distance, user, seasonLevel, isPassed, isFailed, hasOwnLike, hasOppositeLike,
            // daysPassed.
            return LeaderboardMemberDto(parcel.readInt(),parcel.readInt(),
                VkRunLeaderboardMemberUserDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt()
            },if (parcel.readInt() == 0){
                null
            } else{
                // The value int is read only after a nonzero marker, and it converts to a Boolean
                // by comparing it with 0.
                parcel.readInt() != 0
            },if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt() != 0
            },if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt() != 0
            },if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt() != 0
            },if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt()
            })
        }

        override fun newArray(size:Int): Array<LeaderboardMemberDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<LeaderboardMemberDto> = Creator()
    }
}
