/*
 * Holds a leaderboard of LeaderboardMemberDto entries plus the optional position, position text,
 * target, steps and distance, filled from JSON, and moves them through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must agree field by field. The member list goes first
 * as a count followed by each member's own parcel data. After it comes each nullable Int, written
 * as a marker int, with 0 for null and a nonzero marker followed by the value otherwise. The
 * nullable string uses Parcel's own null handling.
 */
package api.run.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorListReader
import app.parcel.IntegerParcelWriter
import app.parcel.ParcelListWriter3
import com.google.gson.annotations.SerializedName

data class LeaderboardDto(@SerializedName("leaderboard")private val leaderboard: List<LeaderboardMemberDto>,@SerializedName("position")private val position:Int?,@SerializedName("position_text")private val positionText:String?,@SerializedName("target")private
                          val target:Int?,@SerializedName("steps")private val steps:Int?,@SerializedName("distance")private val distance:Int?):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "VkRunLeaderboardDto(leaderboard=" + leaderboard + ", position=" + position + ", positionText=" + positionText + ", target=" + target +
                ", steps=" + steps + ", distance=" + distance + ")"
    }

    override fun writeToParcel(parcel:Parcel,flags:Int){
        // Creator reads an int count before the members, so the list must be preceded by its size;
        // each member then writes itself inline.
        for (item in ParcelListWriter3.writeSizeAndIterate(leaderboard,parcel)){
	        (item as LeaderboardMemberDto).writeToParcel(parcel,flags)
	    }
        // The 0 marker alone means null. Example: position = 3 must come out as the ints 1, 3, and
        // null comes out as the single int 0.
        if (position == null){
            parcel.writeInt(0)
        } else{
            IntegerParcelWriter.writeIntegerValue(parcel,1,position)
        }
        // writeString accepts null, so positionText needs no separate marker.
        parcel.writeString(positionText)
        if (target == null){
            parcel.writeInt(0)
        } else{
            IntegerParcelWriter.writeIntegerValue(parcel,1,target)
        }
        if (steps == null){
            parcel.writeInt(0)
        } else{
            IntegerParcelWriter.writeIntegerValue(parcel,1,steps)
        }
        if (distance == null){
            parcel.writeInt(0)
        } else{
            IntegerParcelWriter.writeIntegerValue(parcel,1,distance)
        }
    }

    class Creator:Parcelable.Creator<LeaderboardDto>{
        override fun createFromParcel(parcel:Parcel): LeaderboardDto {
            // The count sizes the ArrayList up front. With a count of 0 the loop below never runs
            // and the list stays empty.
            val size = parcel.readInt()
            val leaderboard = ArrayList<LeaderboardMemberDto>(size)
            var index = 0
            // each step reads one member into the list and returns the next index
            while (index != size){
                index = CreatorListReader.readCreatorList(LeaderboardMemberDto.CREATOR, parcel, leaderboard, index, 1)
            }
            // Kotlin evaluates these arguments left to right, so the reads run in the written
            // order: position, positionText, target, steps, distance. Each nullable Int reads its
            // marker first and reads the value only when the marker is nonzero.
            return LeaderboardDto(leaderboard,if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt()
            },parcel.readString(),if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt()
            },if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt()
            },if (parcel.readInt() == 0){
                null
            } else{
                parcel.readInt()
            })
        }

        override fun newArray(size:Int): Array<LeaderboardDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<LeaderboardDto> = Creator()
    }
}
