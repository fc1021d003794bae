/*
 * Models a showcase badge as a sealed hierarchy of three variants (new, discount, text), each of
 * which can be written to and rebuilt from an Android Parcel and read from JSON through Gson. The
 * nested Deserializer reads the JSON "type" member and passes the whole object back to Gson's
 * context with the matching concrete class, so Gson fills the fields by their SerializedName keys.
 * For parcelling, each variant writes its type enum first and then its own fields, and its CREATOR
 * reads them back in exactly that order, so the two sides must change together.
 */
package com.vk.api.generated.superAppShowcase.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import app.parcel.JsonTypeReader

sealed class SuperAppShowcaseBadgeDto : Parcelable {
    data class SuperAppShowcaseBadgeNewDto(
        @SerializedName("type")
        private val type: TypeDto
    ) : SuperAppShowcaseBadgeDto() {
        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The type enum is the only field, so the parcel holds just its constant name.
            type.writeToParcel(out, flags)
        }

        enum class TypeDto(
            val value: String
        ) : Parcelable {
            /**
             * The annotation lets Gson map the JSON string "new" to this constant; value carries
             * the same string for code that needs it.
             */
            @SerializedName("new")
            NEW("new");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes the Kotlin constant name ("NEW"), not value ("new"), because
                // createFromParcel rebuilds the constant with valueOf, which matches names only.
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<TypeDto> {
                /**
                 * A null string fails on the !! assertion, and a name that matches no constant
                 * makes valueOf throw IllegalArgumentException.
                 */
                override fun createFromParcel(parcel: Parcel): TypeDto =
                    valueOf(parcel.readString()!!)

                /**
                 * Arrays start filled with nulls, as Parcelable.Creator requires.
                 */
                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuperAppShowcaseBadgeNewDto> {
            override fun createFromParcel(parcel: Parcel): SuperAppShowcaseBadgeNewDto =
                SuperAppShowcaseBadgeNewDto(TypeDto.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<SuperAppShowcaseBadgeNewDto?> = arrayOfNulls(size)
        }
    }

    data class SuperAppShowcaseBadgeDiscountDto(
        @SerializedName("type")
        private val type: TypeDto,

        @SerializedName("discount")
        private val discount: Int
    ) : SuperAppShowcaseBadgeDto() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Order here (enum name, then the int) must match the reads in
            // CREATOR.createFromParcel below, or the discount would be read from the wrong
            // position.
            type.writeToParcel(out, flags)
            out.writeInt(discount)
        }

        enum class TypeDto(
            val value: String
        ) : Parcelable {
            @SerializedName("discount")
            DISCOUNT("discount");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuperAppShowcaseBadgeDiscountDto> {
            /**
             * Reads the enum name first and then the int, mirroring writeToParcel; a badge with
             * discount 15 round-trips as DISCOUNT and 15.
             */
            override fun createFromParcel(parcel: Parcel): SuperAppShowcaseBadgeDiscountDto =
                SuperAppShowcaseBadgeDiscountDto(TypeDto.CREATOR.createFromParcel(parcel),
                        parcel.readInt())

            override fun newArray(size: Int): Array<SuperAppShowcaseBadgeDiscountDto?> = arrayOfNulls(size)
        }
    }

    data class SuperAppShowcaseBadgeTextDto(
        @SerializedName("type")
        private val type: TypeDto,

        @SerializedName("text")
        private val text: String,

        @SerializedName("text_color")
        private val textColor: String,

        @SerializedName("background_color")
        private val backgroundColor: String
    ) : SuperAppShowcaseBadgeDto() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The three strings follow the enum in the order text, textColor, backgroundColor, and
            // the CREATOR reads them positionally in that same order.
            type.writeToParcel(out, flags)
            out.writeString(text)
            out.writeString(textColor)
            out.writeString(backgroundColor)
        }

        enum class TypeDto(
            val value: String
        ) : Parcelable {
            @SerializedName("text")
            TEXT("text");

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object CREATOR : Parcelable.Creator<TypeDto> {
                override fun createFromParcel(parcel: Parcel): TypeDto =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuperAppShowcaseBadgeTextDto> {
            /**
             * Each readString result is asserted non-null with !!, which fits because
             * writeToParcel only ever writes the non-null String properties.
             */
            override fun createFromParcel(parcel: Parcel): SuperAppShowcaseBadgeTextDto =
                SuperAppShowcaseBadgeTextDto(TypeDto.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<SuperAppShowcaseBadgeTextDto?> = arrayOfNulls(size)
        }
    }

    // Picks the concrete badge class from the "type" member of the JSON object.
    class Deserializer : JsonDeserializer<SuperAppShowcaseBadgeDto> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext
        ): SuperAppShowcaseBadgeDto {
            // The string found under the "type" key selects the concrete class below.
            val type = JsonTypeReader.readType(json, "json", context, "context", "type")

            // For example {"type":"discount","discount":15} becomes
            // SuperAppShowcaseBadgeDiscountDto(DISCOUNT, 15), while a type such as "sale" reaches
            // the else branch and throws IllegalStateException naming that type.
            return when (type) {
                "new" -> context.deserialize<SuperAppShowcaseBadgeNewDto>(json,
                        SuperAppShowcaseBadgeNewDto::class.java)
                "discount" -> context.deserialize<SuperAppShowcaseBadgeDiscountDto>(json,
                        SuperAppShowcaseBadgeDiscountDto::class.java)
                "text" -> context.deserialize<SuperAppShowcaseBadgeTextDto>(json,
                        SuperAppShowcaseBadgeTextDto::class.java)
                else -> throw IllegalStateException("no mapping for the type:$type")
            }
        }
    }
}
