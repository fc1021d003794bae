/*
 * Holds a language entry with its names and an optional version, mapped by Gson, and moves it
 * through a Parcel. Fields are written and read in declaration order. The nullable Int version is
 * stored as a presence flag followed by the value, since Parcel has no nullable int. equals
 * compares all five fields and hashCode folds them with the factor 31.
 */
package app.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DatabaseLanguageFullDto(
    @SerializedName("id")
    private val id: Int,

    @SerializedName("native_name")
    private val nativeName: String,

    @SerializedName("english_name")
    private val englishName: String?,

    @SerializedName("russian_name")
    private val russianName: String?,

    @SerializedName("version")
    private val version: Int?
) : Parcelable {

    class LanguageFullDtoCreator : Parcelable.Creator<DatabaseLanguageFullDto> {
        override fun createFromParcel(source: Parcel) = DatabaseLanguageFullDto(source)

        override fun newArray(size: Int): Array<DatabaseLanguageFullDto?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(nativeName)
        dest.writeString(englishName)
        dest.writeString(russianName)
        // The flag must come before the value, and only one int may follow it, to match the
        // constructor's conditional read.
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatabaseLanguageFullDto> = LanguageFullDtoCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseLanguageFullDto) return false

        if (id != other.id) return false
        if (nativeName != other.nativeName) return false
        if (englishName != other.englishName) return false
        if (russianName != other.russianName) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + nativeName.hashCode()
        result = 31 * result + (englishName?.hashCode() ?: 0)
        result = 31 * result + (russianName?.hashCode() ?: 0)
        // A null version and version 0 add the same term here; equals still tells them apart.
        result = 31 * result + (version ?: 0)
        return result
    }

    override fun toString(): String {
        return "DatabaseLanguageFullDto(id=$id, nativeName=$nativeName, englishName=$englishName, russianName=$russianName, version=$version)"
    }
}
