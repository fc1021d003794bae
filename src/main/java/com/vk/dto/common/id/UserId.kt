/*
 * Wraps a Long user id with Parcel and Gson support; isValid compares only against 0, the value of
 * DEFAULT. The parcel form is the bare long, and the Gson adapter writes the id as a number or as
 * a string.
 */
package com.vk.dto.common.id

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A user's numeric id; 0 (DEFAULT) stands for no user.
 */
data class UserId(val value: Long) : Parcelable {

    fun isValid(): Boolean = value != 0L

    override fun toString(): String = value.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(value)
    }

    /**
     * Reads an id from a JSON number or string; writes it as a string when [asString], else as a number.
     */
    class GsonSerializer(private val asString: Boolean) : JsonSerializer<UserId>, JsonDeserializer<UserId> {
        override fun serialize(src: UserId?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            // A null id is written as 0, the same as DEFAULT.
            val value = src?.value ?: DEFAULT.value
            return if (asString) JsonPrimitive(value.toString()) else JsonPrimitive(value)
        }

        /**
         * Going through asString accepts both forms: 42 and "42" each give UserId(42); a string
         * that is not a long throws NumberFormatException.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UserId =
            if (json == null || json.isJsonNull) DEFAULT else UserId(json.asString.toLong())
    }

    companion object {
        @JvmField
        val DEFAULT = UserId(0L)

        @JvmField
        val CREATOR: Parcelable.Creator<UserId> = object : Parcelable.Creator<UserId> {
            // Reads back the single long that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): UserId = UserId(parcel.readLong())

            override fun newArray(size: Int): Array<UserId?> = arrayOfNulls(size)
        }
    }
}

fun Long.toUserId(): UserId = UserId(this)

fun Int.toUserId(): UserId = UserId(toLong())
