/*
 * Maps a JSON sub-icon object onto one of three variants, chosen by its "type" string, and lets
 * each variant be written to an Android Parcel and rebuilt from it. Gson calls the Deserializer,
 * which reads the type tag and hands the same JSON back to the context for the matching subclass.
 * That subclass's fields are then filled from their @SerializedName keys. Each variant writes its
 * fields to a Parcel in a fixed order, and its CREATOR reads them back in exactly that order, so
 * both sides must change together. The type tag is an enum with one constant per variant and
 * travels in the Parcel as the constant's name.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.parcel.CreatorListReader
import app.parcel.JsonTypeReader
import app.parcel.ParcelListWriter3
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import app.superapp.widget.WidgetImageItem

/**
 * Sealed, so the three subclasses below are the only variants; adding one also needs a new case in
 * the Deserializer's when.
 */
public sealed class SuperAppUniversalWidgetImageSubIconDto : Parcelable {
    /**
     * Does not read any fields itself; it only picks the concrete class and delegates the rest to
     * the context.
     */
    public class Deserializer : JsonDeserializer<SuperAppUniversalWidgetImageSubIconDto> {
      public override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext,
      ): SuperAppUniversalWidgetImageSubIconDto {
        // The last argument names the JSON key that holds the variant tag.
        val type = JsonTypeReader.readType(json, "json", context, "context", "type")
        // Matching is exact and case-sensitive, so a value such as "Verified" falls to the else
        // branch and throws IllegalStateException with the unexpected value in its message,
        // failing the whole parse.
        return when(type) {
          "verified" -> context.deserialize(json,
              SuperAppUniversalWidgetImageSubIconVerifiedDto::class.java)

          "icon" -> context.deserialize(json, SuperAppUniversalWidgetImageSubIconIconDto::class.java)

          "number" -> context.deserialize(json, SuperAppUniversalWidgetImageSubIconNumberDto::class.java)

          else ->
              throw IllegalStateException("no mapping for the type:$type")

        }
      }
    }

    public data class SuperAppUniversalWidgetImageSubIconNumberDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("content")
        private val content: String,
        @SerializedName("background_color")
        private val backgroundColor: String
    ) : SuperAppUniversalWidgetImageSubIconDto() {
        /**
         * Zero means the Parcel contents hold no file descriptors.
         */
        public override fun describeContents(): Int = 0

        /**
         * Write order is type, content, backgroundColor; NumberDtoParcelCreator reads in this same
         * order, so reordering either side corrupts every field after the change.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            type.writeToParcel(dest, flags)
            dest.writeString(content)
            dest.writeString(backgroundColor)
        }

        public enum class TypeDto(
            private val `value`: String
        ) : Parcelable {
            @SerializedName("number")
            NUMBER("number"),
            ;

            public override fun describeContents(): Int = 0

            /**
             * Writes the constant name NUMBER, not the lowercase value, because the creator
             * rebuilds the constant with valueOf.
             */
            public override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            public fun getValue(): String = value

            public class NumberTypeDtoParcelCreator : Parcelable.Creator<TypeDto> {
              public override fun createFromParcel(parcel: Parcel): TypeDto {
                // valueOf needs the exact constant name: a null string throws NullPointerException
                // through !!, and any other text, including "number", throws
                // IllegalArgumentException.
                return TypeDto.valueOf(parcel.readString()!!)
              }

              public override fun newArray(size: Int): Array<TypeDto?> {
                return arrayOfNulls(size)
              }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<TypeDto> = NumberTypeDtoParcelCreator()
            }
        }

        public class NumberDtoParcelCreator :
                Parcelable.Creator<SuperAppUniversalWidgetImageSubIconNumberDto> {
          public override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetImageSubIconNumberDto
              {
            // Arguments are evaluated left to right, so the type is read first, then content, then
            // backgroundColor, mirroring writeToParcel; a null string in the Parcel throws through
            // !!.
            return SuperAppUniversalWidgetImageSubIconNumberDto(TypeDto.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, parcel.readString()!!)
          }

          public override fun newArray(size: Int):
              Array<SuperAppUniversalWidgetImageSubIconNumberDto?> {
            return arrayOfNulls(size)
          }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetImageSubIconNumberDto> =
                    NumberDtoParcelCreator()
        }
    }

    /**
     * Variant with no data beyond its tag, so its Parcel form is just the tag name.
     */
    public data class SuperAppUniversalWidgetImageSubIconVerifiedDto(
        @SerializedName("type")
        private val type: TypeDto
    ) : SuperAppUniversalWidgetImageSubIconDto() {
        public override fun describeContents(): Int = 0

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            type.writeToParcel(dest, flags)
        }

        public enum class TypeDto(
            private val `value`: String
        ) : Parcelable {
            @SerializedName("verified")
            VERIFIED("verified"),
            ;

            public override fun describeContents(): Int = 0

            /**
             * As in the number variant, the Parcel holds the name VERIFIED, which
             * VerifiedTypeDtoParcelCreator passes to valueOf.
             */
            public override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            public fun getValue(): String = value

            public class VerifiedTypeDtoParcelCreator : Parcelable.Creator<TypeDto> {
              public override fun createFromParcel(parcel: Parcel): TypeDto {
                return TypeDto.valueOf(parcel.readString()!!)
              }

              public override fun newArray(size: Int): Array<TypeDto?> {
                return arrayOfNulls(size)
              }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<TypeDto> = VerifiedTypeDtoParcelCreator()
            }
        }

        public class VerifiedDtoParcelCreator :
                Parcelable.Creator<SuperAppUniversalWidgetImageSubIconVerifiedDto> {
          public override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetImageSubIconVerifiedDto
              {
            // Only the tag is read back, matching the single write in writeToParcel.
            return SuperAppUniversalWidgetImageSubIconVerifiedDto(TypeDto.CREATOR.createFromParcel(parcel))
          }

          public override fun newArray(size: Int):
              Array<SuperAppUniversalWidgetImageSubIconVerifiedDto?> {
            return arrayOfNulls(size)
          }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetImageSubIconVerifiedDto> =
                    VerifiedDtoParcelCreator()
        }
    }

    /**
     * Variant holding a list of image items read from the "icon" key.
     */
    public data class SuperAppUniversalWidgetImageSubIconIconDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("icon")
        private val icon: List<WidgetImageItem>
    ) : SuperAppUniversalWidgetImageSubIconDto() {
        public override fun describeContents(): Int = 0

        /**
         * The tag goes first and the list follows; IconDtoParcelCreator reads the tag, then an Int
         * size, then the items.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            type.writeToParcel(dest, flags)
            // icons are written as a size-prefixed list
            val iterator = ParcelListWriter3.writeSizeAndIterate(icon, dest)
            // Each item writes itself with the same flags, so its own creator must read it back.
            while (iterator.hasNext()) {
                (iterator.next() as WidgetImageItem).writeToParcel(dest, flags)
            }
        }

        /**
         * Stored in the Parcel as ICON and rebuilt by IconTypeDtoParcelCreator through valueOf.
         */
        public enum class TypeDto(
            private val `value`: String
        ) : Parcelable {
            @SerializedName("icon")
            ICON("icon"),
            ;

            public override fun describeContents(): Int = 0

            public override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            public fun getValue(): String = value

            public class IconTypeDtoParcelCreator : Parcelable.Creator<TypeDto> {
              public override fun createFromParcel(parcel: Parcel): TypeDto {
                return TypeDto.valueOf(parcel.readString()!!)
              }

              public override fun newArray(size: Int): Array<TypeDto?> {
                return arrayOfNulls(size)
              }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<TypeDto> = IconTypeDtoParcelCreator()
            }
        }

        public class IconDtoParcelCreator : Parcelable.Creator<SuperAppUniversalWidgetImageSubIconIconDto>
                {
          public override fun createFromParcel(parcel: Parcel): SuperAppUniversalWidgetImageSubIconIconDto
              {
            val type = TypeDto.CREATOR.createFromParcel(parcel)
            // This is the size prefix written before the items, so it must be read after the tag
            // to follow the write order.
            val size = parcel.readInt()
            // The size only sets the initial capacity; a negative value from a corrupt Parcel
            // makes the ArrayList constructor throw IllegalArgumentException.
            val list = ArrayList<WidgetImageItem>(size)
            var index = 0
            // With a size of 0 the body never runs and the list stays empty. Otherwise the loop
            // relies on readCreatorList returning the next index, and it stops only when that
            // index lands exactly on size, for example on 3 after three items.
            while (index != size) {
                index = CreatorListReader.readCreatorList(WidgetImageItem.CREATOR, parcel, list, index, 1)
            }
            // Items are added in Parcel order, which is the order they had in icon when written.
            return SuperAppUniversalWidgetImageSubIconIconDto(type, list)
          }

          public override fun newArray(size: Int):
              Array<SuperAppUniversalWidgetImageSubIconIconDto?> {
            return arrayOfNulls(size)
          }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<SuperAppUniversalWidgetImageSubIconIconDto> =
                    IconDtoParcelCreator()
        }
    }
}
