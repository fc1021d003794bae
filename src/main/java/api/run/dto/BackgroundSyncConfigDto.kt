/*
 * Holds an on/off flag and a list of schedule strings, filled from the JSON keys is_enabled and
 * schedule, and carries them through an Android Parcel. writeToParcel writes the flag as an int
 * and then the string list, and Creator reads them back in that same order.
 */
package api.run.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BackgroundSyncConfigDto(@SerializedName("is_enabled")private val enabled: Boolean,@SerializedName("schedule")private val schedule: List<String>):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // the flag contributes 1 or 0 to the hash
    override fun hashCode(): Int {
        // Example: enabled = true and a schedule whose hash is h give 31 + h, and enabled = false
        // gives just h.
        return (if (enabled){ 1 } else { 0 }) * 31 + schedule.hashCode()
    }

    override fun toString(): String {
        return "VkRunBackgroundSyncConfigDto(isEnabled=" + enabled + ", schedule=" + schedule + ")"
    }

    override fun writeToParcel(parcel: Parcel,flags:Int){
        parcel.writeInt(if (enabled){ 1 } else { 0 })
        parcel.writeStringList(schedule)
    }

    class Creator:Parcelable.Creator<BackgroundSyncConfigDto>{
        override fun createFromParcel(parcel: Parcel): BackgroundSyncConfigDto {
            // The reads must follow writeToParcel's order, the int flag first and then the list;
            // any nonzero int becomes true.
            return BackgroundSyncConfigDto(parcel.readInt()!=0,parcel.createStringArrayList())
        }

        override fun newArray(size:Int): Array<BackgroundSyncConfigDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<BackgroundSyncConfigDto> = Creator()
    }
}
