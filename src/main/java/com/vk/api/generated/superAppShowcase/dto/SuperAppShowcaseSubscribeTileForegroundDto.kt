/*
 * Models a showcase tile foreground that is either a text variant or a user-stack variant, told
 * apart by the JSON "type" member. When registered with Gson, the Deserializer reads that member
 * and hands the same JSON to the matching subclass. Each variant and its nested enums also
 * implement Parcelable. Each writeToParcel writes fields in a fixed order that the matching
 * CREATOR reads back in exactly the same order, so the two must change together.
 */
package com.vk.api.generated.superAppShowcase.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto
import java.lang.reflect.Type

sealed class SuperAppShowcaseSubscribeTileForegroundDto : Parcelable {
  /**
   * Reads "type" as a string and lets the context build the chosen subclass from the whole object,
   * so the subclass also sees "type". Any other value, such as "image", throws
   * IllegalStateException instead of returning null.
   */
  public class Deserializer :
      JsonDeserializer<SuperAppShowcaseSubscribeTileForegroundDto> {
    public override fun deserialize(
      json: JsonElement,
      typeOfT: Type?,
      context: JsonDeserializationContext,
    ): SuperAppShowcaseSubscribeTileForegroundDto = when (val type = json.asJsonObject.get("type").asString) {
      "text" -> context.deserialize(json,
          SuperAppShowcaseTileForegroundTextDto::class.java)
      "user_stack" -> context.deserialize(json,
          SuperAppShowcaseTileForegroundUserStackDto::class.java)
      else -> throw IllegalStateException("no mapping for the type:$type")
    }
  }

  /**
   * Text foreground with a required text and style.
   */
  public class SuperAppShowcaseTileForegroundTextDto(
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("text")
    private val text: String,
    @SerializedName("style")
    private val style: StyleDto,
  ) : SuperAppShowcaseSubscribeTileForegroundDto() {
    public override fun describeContents(): Int = 0

    /**
     * Parcel layout is type name, text, style name, matching the argument order in
     * CREATOR.createFromParcel.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
      type.writeToParcel(this, flags)
      writeString(text)
      style.writeToParcel(this, flags)
    }

    public override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is SuperAppShowcaseTileForegroundTextDto) return false
      if(type != other.type) return false
      if(text != other.text) return false
      if(style != other.style) return false
      return true
    }

    /**
     * Folds each field in with multiplier 31, the same fields equals compares, so equal objects
     * hash equally.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + type.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + style.hashCode()
      return result
    }

    public override fun toString(): String =
        "SuperAppShowcaseTileForegroundTextDto(type=$type, text=$text, style=$style)"

    public enum class TypeDto(
      public val `value`: String,
    ) : Parcelable {
      @SerializedName("text")
      TEXT("text"),
      ;

      public override fun describeContents(): Int = 0

      public override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
      }

      public companion object CREATOR : Parcelable.Creator<TypeDto> {
        public override fun createFromParcel(parcel: Parcel): TypeDto =
            TypeDto.valueOf(parcel.readString())

        public override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
      }
    }

    /**
     * Style of the text, mapped from "primary" or "secondary" in JSON and parcelled by constant
     * name like TypeDto.
     */
    public enum class StyleDto(
      public val `value`: String,
    ) : Parcelable {
      @SerializedName("primary")
      PRIMARY("primary"),
      @SerializedName("secondary")
      SECONDARY("secondary"),
      ;

      public override fun describeContents(): Int = 0

      public override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
      }

      public companion object CREATOR : Parcelable.Creator<StyleDto> {
        public override fun createFromParcel(parcel: Parcel): StyleDto =
            StyleDto.valueOf(parcel.readString())

        public override fun newArray(size: Int): Array<StyleDto?> = arrayOfNulls(size)
      }
    }

    public companion object CREATOR : Parcelable.Creator<SuperAppShowcaseTileForegroundTextDto> {
      /**
       * Reads type, then text, then style. Kotlin evaluates arguments left to right, which keeps
       * the reads in parcel order.
       */
      public override fun createFromParcel(parcel: Parcel): SuperAppShowcaseTileForegroundTextDto =
          SuperAppShowcaseTileForegroundTextDto(TypeDto.CREATOR.createFromParcel(parcel),
          parcel.readString(), StyleDto.CREATOR.createFromParcel(parcel))

      public override fun newArray(size: Int): Array<SuperAppShowcaseTileForegroundTextDto?> =
          arrayOfNulls(size)
    }
  }

  /**
   * User-stack foreground: a list of image blocks plus an optional count and optional text.
   */
  public class SuperAppShowcaseTileForegroundUserStackDto(
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("items")
    private val items: List<SuperAppUniversalWidgetImageBlockDto>,
    @SerializedName("count")
    private val count: Int?,
    @SerializedName("text")
    private val text: String?,
  ) : SuperAppShowcaseSubscribeTileForegroundDto() {
    public override fun describeContents(): Int = 0

    /**
     * Parcel layout is type name, item count, each item, a presence flag for count with its value
     * when present, and then text.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
      type.writeToParcel(this, flags)
      // item count first, then each item
      writeInt(items.size)
      for (item in items) writeParcelable(item, flags)
      // 0 marks a missing count, 1 is followed by the value
      if (count == null) writeInt(0) else {writeInt(1)
      writeInt(count)}
      writeString(text)
    }

    public override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is SuperAppShowcaseTileForegroundUserStackDto) return false
      if(type != other.type) return false
      if(items != other.items) return false
      if(count != other.count) return false
      if(text != other.text) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + type.hashCode()
      result = 31 * result + items.hashCode()
      // For a null count or text, Kotlin's nullable hashCode yields 0, so absent values still hash
      // without throwing.
      result = 31 * result + count.hashCode()
      result = 31 * result + text.hashCode()
      return result
    }

    public override fun toString(): String =
        "SuperAppShowcaseTileForegroundUserStackDto(type=$type, items=$items, count=$count, text=$text)"

    public enum class TypeDto(
      public val `value`: String,
    ) : Parcelable {
      @SerializedName("user_stack")
      USER_STACK("user_stack"),
      ;

      public override fun describeContents(): Int = 0

      public override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
      }

      public companion object CREATOR : Parcelable.Creator<TypeDto> {
        public override fun createFromParcel(parcel: Parcel): TypeDto =
            TypeDto.valueOf(parcel.readString())

        public override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
      }
    }

    public companion object CREATOR :
        Parcelable.Creator<SuperAppShowcaseTileForegroundUserStackDto> {
      public override fun createFromParcel(parcel: Parcel):
          SuperAppShowcaseTileForegroundUserStackDto {
        val type = TypeDto.CREATOR.createFromParcel(parcel)
        // The size written first tells how many items follow. With a size of 3, exactly three
        // parcelables are read before the count flag.
        val size = parcel.readInt()
        val items = ArrayList<SuperAppUniversalWidgetImageBlockDto>(size)
        for (i in 0 until size) {
          // This class's class loader is passed so the parcel can find the item class when
          // rebuilding each block.
          items.add(parcel.readParcelable(SuperAppShowcaseTileForegroundUserStackDto::class.java.classLoader))
        }
        return SuperAppShowcaseTileForegroundUserStackDto(
            type, items,
            if(parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
      }

      public override fun newArray(size: Int): Array<SuperAppShowcaseTileForegroundUserStackDto?> =
          arrayOfNulls(size)
    }
  }
}
