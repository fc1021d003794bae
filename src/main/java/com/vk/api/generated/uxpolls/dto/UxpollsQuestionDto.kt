/*
 * Holds the question types of a UX poll as one sealed family that can be built from JSON and
 * carried through Android Parcels. Gson turns JSON into a question through Deserializer, which
 * reads the "type" string and hands the same element to Gson's mapping for one concrete class.
 * Each concrete class writes itself to a Parcel in a fixed field order, and its CREATOR reads the
 * fields back in that exact order, so the two sides must always change together. Nullable fields
 * travel behind an int presence flag, and every nested TypeDto enum is written by its constant
 * name. No state is shared between the classes.
 */
package com.vk.api.generated.uxpolls.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import polls.dto.QuestionVariant

/**
 * Sealed base of six concrete question classes; code that branches on a UxpollsQuestionDto with a
 * when expression must cover each of them, and Deserializer must gain a branch for any new one.
 */
public sealed class UxpollsQuestionDto : Parcelable {
  /**
   * Free-text question: the common id, statement, type and conditions, plus an optional
   * placeholder for the answer field.
   */
  public class UxpollsQuestionTypeOpenDto(
    @SerializedName("id")
    private val id: kotlin.Int,
    @SerializedName("statement")
    private val statement: kotlin.String,
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("conditions")
    private val conditions: UxpollsConditionDto?,
    @SerializedName("open_answer_placeholder")
    private val openAnswerPlaceholder: kotlin.String?,
  ) : UxpollsQuestionDto() {
    /**
     * Zero means the Parcel holds no file descriptors, which is true here because only ints,
     * strings and nested DTOs are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes id, statement, type, conditions, placeholder in that order; createFromParcel reads
     * the same sequence, so reordering or inserting a field here without the same change there
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(statement)
      // The enum writes itself as its constant name, a single string, rather than as an ordinal.
      type.writeToParcel(parcel, flags)
      // A null conditions object becomes a lone 0; a present one becomes 1 followed by its own
      // fields, so the reader can tell the two apart before touching nested data.
      if (conditions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        conditions.writeToParcel(parcel, flags)
      }
      // writeString accepts null directly, so the nullable placeholder needs no separate flag,
      // unlike the nullable objects and Ints.
      parcel.writeString(openAnswerPlaceholder)
    }

    /**
     * Compares every field by value; two instances are equal only when id, statement, type,
     * conditions and placeholder all match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UxpollsQuestionTypeOpenDto) return false
      if (id != other.id) return false
      if (statement != other.statement) return false
      if (type != other.type) return false
      if (conditions != other.conditions) return false
      if (openAnswerPlaceholder != other.openAnswerPlaceholder) return false
      return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 step; with id 5 and statement "a" (hash 97)
     * the running value is 5, then 31*5+97 = 252, before type and the rest are mixed in.
     */
    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + statement.hashCode()
      // An enum's hashCode is identity-based, so this hash can differ between processes and must
      // not be stored or sent anywhere.
      result = 31 * result + type.hashCode()
      result = 31 * result + (conditions?.hashCode() ?: 0)
      result = 31 * result + (openAnswerPlaceholder?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "UxpollsQuestionTypeOpenDto(id=$id, statement=$statement, type=$type, conditions=$conditions, openAnswerPlaceholder=$openAnswerPlaceholder)"

    public enum class TypeDto(
      public val `value`: kotlin.String,
    ) : Parcelable {
      @SerializedName("open")
      OPEN("open"),
      ;

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name ("OPEN"), not value ("open"); the reader uses valueOf, which expects the
        // name, so switching to value here would break reading.
        parcel.writeString(name)
      }

      public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TypeDto> = object : Parcelable.Creator<TypeDto> {
          // readString()!! throws if the string is null, and valueOf throws
          // IllegalArgumentException for any name other than OPEN.
          override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<UxpollsQuestionTypeOpenDto> = object :
          Parcelable.Creator<UxpollsQuestionTypeOpenDto> {
        // Mirrors writeToParcel step by step: for id 7, statement "Why?", no conditions and a null
        // placeholder, the Parcel holds 7, "Why?", "OPEN", 0, null, and reading them back yields
        // an equal object.
        override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeOpenDto =
            UxpollsQuestionTypeOpenDto(
          id = parcel.readInt(),
          statement = parcel.readString()!!,
          type = TypeDto.CREATOR.createFromParcel(parcel),
          conditions = when (parcel.readInt()) {
            // Only the flag value 0 means absent; any other value, not just 1, makes the reader
            // treat the next bytes as a conditions object.
            0 -> null
            else -> UxpollsConditionDto.CREATOR.createFromParcel(parcel)
          },
          openAnswerPlaceholder = parcel.readString(),
        )

        // Supplies an array of the requested size filled with nulls, as Parcelable.Creator
        // requires for typed arrays.
        override fun newArray(size: Int): Array<UxpollsQuestionTypeOpenDto?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Question whose answer is picked from a list of variants; its layout and logic match the
   * checkboxes question, apart from the type constant.
   */
  public class UxpollsQuestionTypeSelectionDto(
    @SerializedName("id")
    private val id: kotlin.Int,
    @SerializedName("statement")
    private val statement: kotlin.String,
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("conditions")
    private val conditions: UxpollsConditionDto?,
    @SerializedName("variants")
    private val variants: List<QuestionVariant>?,
  ) : UxpollsQuestionDto() {
    override fun describeContents(): Int = 0

    /**
     * Order is id, statement, type, conditions, variants; createFromParcel below depends on
     * exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(statement)
      type.writeToParcel(parcel, flags)
      if (conditions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        conditions.writeToParcel(parcel, flags)
      }
      // Presence flag, then size, then each item written in place
      if (variants == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(variants.size)
        for (variant in variants) variant.writeToParcel(parcel, flags)
      }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UxpollsQuestionTypeSelectionDto) return false
      if (id != other.id) return false
      if (statement != other.statement) return false
      if (type != other.type) return false
      if (conditions != other.conditions) return false
      // List equality compares sizes and then elements in order through QuestionVariant.equals, so
      // the same variants in another order are not equal.
      if (variants != other.variants) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + statement.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (conditions?.hashCode() ?: 0)
      // A null list adds 0, while an empty list adds the empty list's hash, which is 1 for Java
      // and Kotlin lists, so the two states usually hash differently.
      result = 31 * result + (variants?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "UxpollsQuestionTypeSelectionDto(id=$id, statement=$statement, type=$type, conditions=$conditions, variants=$variants)"

    /**
     * Accepts only "selection" from JSON and only the name SELECTION from a Parcel.
     */
    public enum class TypeDto(
      public val `value`: kotlin.String,
    ) : Parcelable {
      @SerializedName("selection")
      SELECTION("selection"),
      ;

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
      }

      public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TypeDto> = object : Parcelable.Creator<TypeDto> {
          // Unknown or null names throw here, ending the whole question read.
          override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<UxpollsQuestionTypeSelectionDto> = object :
          Parcelable.Creator<UxpollsQuestionTypeSelectionDto> {
        // Reads back in writing order; for variants it first reads the presence flag, then the
        // count, then that many items.
        override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeSelectionDto =
            UxpollsQuestionTypeSelectionDto(
          id = parcel.readInt(),
          statement = parcel.readString()!!,
          type = TypeDto.CREATOR.createFromParcel(parcel),
          conditions = when (parcel.readInt()) {
            0 -> null
            else -> UxpollsConditionDto.CREATOR.createFromParcel(parcel)
          },
          variants = when (parcel.readInt()) {
            0 -> null
            else -> {
              val size = parcel.readInt()
              // Sizes the list up front from the count that writeToParcel stored.
              val list = ArrayList<QuestionVariant>(size)
              // Each item consumes its own fields from the Parcel in turn, so the count must match
              // the items actually written or later fields are misread.
              for (i in 0 until size) list.add(QuestionVariant.CREATOR.createFromParcel(parcel))
              list
            }
          },
        )

        override fun newArray(size: Int): Array<UxpollsQuestionTypeSelectionDto?> =
            arrayOfNulls(size)
      }
    }
  }

  /**
   * Multiple-choice question with the same fields and Parcel layout as the selection question;
   * only its TypeDto constant differs.
   */
  public class UxpollsQuestionTypeCheckboxesDto(
    @SerializedName("id")
    private val id: kotlin.Int,
    @SerializedName("statement")
    private val statement: kotlin.String,
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("conditions")
    private val conditions: UxpollsConditionDto?,
    @SerializedName("variants")
    private val variants: List<QuestionVariant>?,
  ) : UxpollsQuestionDto() {
    override fun describeContents(): Int = 0

    /**
     * Writes the same sequence as the selection question: id, statement, type, flagged conditions,
     * then flagged, counted variants.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(statement)
      type.writeToParcel(parcel, flags)
      if (conditions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        conditions.writeToParcel(parcel, flags)
      }
      // Presence flag, then size, then each item written in place
      if (variants == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(variants.size)
        for (variant in variants) variant.writeToParcel(parcel, flags)
      }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UxpollsQuestionTypeCheckboxesDto) return false
      if (id != other.id) return false
      if (statement != other.statement) return false
      if (type != other.type) return false
      if (conditions != other.conditions) return false
      // Like the selection question, equality depends on variant order.
      if (variants != other.variants) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + statement.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (conditions?.hashCode() ?: 0)
      result = 31 * result + (variants?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "UxpollsQuestionTypeCheckboxesDto(id=$id, statement=$statement, type=$type, conditions=$conditions, variants=$variants)"

    public enum class TypeDto(
      public val `value`: kotlin.String,
    ) : Parcelable {
      /**
       * JSON "checkboxes" maps here; a Parcel must carry the name CHECKBOXES.
       */
      @SerializedName("checkboxes")
      CHECKBOXES("checkboxes"),
      ;

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
      }

      public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TypeDto> = object : Parcelable.Creator<TypeDto> {
          // Throws for any name other than CHECKBOXES, including a name from another question's
          // TypeDto.
          override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<UxpollsQuestionTypeCheckboxesDto> = object :
          Parcelable.Creator<UxpollsQuestionTypeCheckboxesDto> {
        // Reads exactly what writeToParcel of this class wrote; a Parcel written by a different
        // question class is not recognised and will be misread or throw.
        override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeCheckboxesDto =
            UxpollsQuestionTypeCheckboxesDto(
          id = parcel.readInt(),
          statement = parcel.readString()!!,
          type = TypeDto.CREATOR.createFromParcel(parcel),
          conditions = when (parcel.readInt()) {
            0 -> null
            else -> UxpollsConditionDto.CREATOR.createFromParcel(parcel)
          },
          variants = when (parcel.readInt()) {
            0 -> null
            else -> {
              // The count read here is the size written just after the presence flag.
              val size = parcel.readInt()
              val list = ArrayList<QuestionVariant>(size)
              for (i in 0 until size) list.add(QuestionVariant.CREATOR.createFromParcel(parcel))
              list
            }
          },
        )

        override fun newArray(size: Int): Array<UxpollsQuestionTypeCheckboxesDto?> =
            arrayOfNulls(size)
      }
    }
  }

  /**
   * Scale question with optional lowest and highest grades and an optional text label for each
   * end.
   */
  public class UxpollsQuestionTypeGradeDto(
    @SerializedName("id")
    private val id: kotlin.Int,
    @SerializedName("statement")
    private val statement: kotlin.String,
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("conditions")
    private val conditions: UxpollsConditionDto?,
    @SerializedName("grade_min")
    private val gradeMin: kotlin.Int?,
    @SerializedName("grade_min_description")
    private val gradeMinDescription: kotlin.String?,
    @SerializedName("grade_max")
    private val gradeMax: kotlin.Int?,
    @SerializedName("grade_max_description")
    private val gradeMaxDescription: kotlin.String?,
  ) : UxpollsQuestionDto() {
    override fun describeContents(): Int = 0

    /**
     * Order is id, statement, type, conditions, gradeMin, its description, gradeMax, its
     * description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(statement)
      type.writeToParcel(parcel, flags)
      if (conditions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        conditions.writeToParcel(parcel, flags)
      }
      // A nullable Int needs its own flag because writeInt cannot store null: gradeMin 0 is
      // written as 1, 0, whereas a null gradeMin is written as a single 0.
      if (gradeMin == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(gradeMin)
      }
      // Descriptions are plain nullable strings written without a flag, and their position between
      // the two grade blocks must be kept on read.
      parcel.writeString(gradeMinDescription)
      if (gradeMax == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(gradeMax)
      }
      parcel.writeString(gradeMaxDescription)
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UxpollsQuestionTypeGradeDto) return false
      if (id != other.id) return false
      if (statement != other.statement) return false
      if (type != other.type) return false
      if (conditions != other.conditions) return false
      // Comparison of boxed Int? values is by value, so two equal grades match even when they are
      // separate objects.
      if (gradeMin != other.gradeMin) return false
      if (gradeMinDescription != other.gradeMinDescription) return false
      if (gradeMax != other.gradeMax) return false
      if (gradeMaxDescription != other.gradeMaxDescription) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + statement.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (conditions?.hashCode() ?: 0)
      // A null grade and a grade of 0 both add 0 here, so they hash alike while equals still tells
      // them apart.
      result = 31 * result + (gradeMin ?: 0)
      result = 31 * result + (gradeMinDescription?.hashCode() ?: 0)
      result = 31 * result + (gradeMax ?: 0)
      result = 31 * result + (gradeMaxDescription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "UxpollsQuestionTypeGradeDto(id=$id, statement=$statement, type=$type, conditions=$conditions, gradeMin=$gradeMin, gradeMinDescription=$gradeMinDescription, gradeMax=$gradeMax, gradeMaxDescription=$gradeMaxDescription)"

    public enum class TypeDto(
      public val `value`: kotlin.String,
    ) : Parcelable {
      /**
       * JSON "grade" maps to this constant; Parcels carry GRADE.
       */
      @SerializedName("grade")
      GRADE("grade"),
      ;

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
      }

      public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TypeDto> = object : Parcelable.Creator<TypeDto> {
          override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<UxpollsQuestionTypeGradeDto> = object :
          Parcelable.Creator<UxpollsQuestionTypeGradeDto> {
        // For id 3, statement "Rate", no conditions, gradeMin 1 with label "bad", gradeMax null,
        // no label, the reader sees 3, "Rate", "GRADE", 0, 1, 1, "bad", 0, null and rebuilds the
        // same values.
        override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeGradeDto =
            UxpollsQuestionTypeGradeDto(
          id = parcel.readInt(),
          statement = parcel.readString()!!,
          type = TypeDto.CREATOR.createFromParcel(parcel),
          conditions = when (parcel.readInt()) {
            0 -> null
            else -> UxpollsConditionDto.CREATOR.createFromParcel(parcel)
          },
          gradeMin = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
          },
          gradeMinDescription = parcel.readString(),
          gradeMax = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
          },
          gradeMaxDescription = parcel.readString(),
        )

        override fun newArray(size: Int): Array<UxpollsQuestionTypeGradeDto?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Star rating question with an optional upper bound on the rating.
   */
  public class UxpollsQuestionTypeStarRatingDto(
    @SerializedName("id")
    private val id: kotlin.Int,
    @SerializedName("statement")
    private val statement: kotlin.String,
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("conditions")
    private val conditions: UxpollsConditionDto?,
    @SerializedName("rating_max")
    private val ratingMax: kotlin.Int?,
  ) : UxpollsQuestionDto() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(statement)
      type.writeToParcel(parcel, flags)
      if (conditions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        conditions.writeToParcel(parcel, flags)
      }
      // Same flag-then-value pattern as the grade bounds, so a ratingMax of 0 stays distinct from
      // null across a Parcel.
      if (ratingMax == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        parcel.writeInt(ratingMax)
      }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UxpollsQuestionTypeStarRatingDto) return false
      if (id != other.id) return false
      if (statement != other.statement) return false
      if (type != other.type) return false
      if (conditions != other.conditions) return false
      if (ratingMax != other.ratingMax) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + statement.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (conditions?.hashCode() ?: 0)
      // Null and 0 give the same hash contribution here as well.
      result = 31 * result + (ratingMax ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "UxpollsQuestionTypeStarRatingDto(id=$id, statement=$statement, type=$type, conditions=$conditions, ratingMax=$ratingMax)"

    public enum class TypeDto(
      public val `value`: kotlin.String,
    ) : Parcelable {
      /**
       * JSON "star_rating" maps to this constant; Parcels carry STAR_RATING.
       */
      @SerializedName("star_rating")
      STAR_RATING("star_rating"),
      ;

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
      }

      public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TypeDto> = object : Parcelable.Creator<TypeDto> {
          override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<UxpollsQuestionTypeStarRatingDto> = object :
          Parcelable.Creator<UxpollsQuestionTypeStarRatingDto> {
        // Reads id, statement, type, conditions flag and body, then the ratingMax flag and value,
        // in writing order.
        override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeStarRatingDto =
            UxpollsQuestionTypeStarRatingDto(
          id = parcel.readInt(),
          statement = parcel.readString()!!,
          type = TypeDto.CREATOR.createFromParcel(parcel),
          conditions = when (parcel.readInt()) {
            0 -> null
            else -> UxpollsConditionDto.CREATOR.createFromParcel(parcel)
          },
          ratingMax = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
          },
        )

        override fun newArray(size: Int): Array<UxpollsQuestionTypeStarRatingDto?> =
            arrayOfNulls(size)
      }
    }
  }

  /**
   * Rating question that carries only the common fields: id, statement, type and conditions.
   */
  public class UxpollsQuestionTypeFacesRatingDto(
    @SerializedName("id")
    private val id: kotlin.Int,
    @SerializedName("statement")
    private val statement: kotlin.String,
    @SerializedName("type")
    private val type: TypeDto,
    @SerializedName("conditions")
    private val conditions: UxpollsConditionDto?,
  ) : UxpollsQuestionDto() {
    override fun describeContents(): Int = 0

    /**
     * Ends after conditions; the reader below stops at the same point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(statement)
      type.writeToParcel(parcel, flags)
      if (conditions == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        conditions.writeToParcel(parcel, flags)
      }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UxpollsQuestionTypeFacesRatingDto) return false
      if (id != other.id) return false
      if (statement != other.statement) return false
      if (type != other.type) return false
      if (conditions != other.conditions) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + statement.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + (conditions?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "UxpollsQuestionTypeFacesRatingDto(id=$id, statement=$statement, type=$type, conditions=$conditions)"

    public enum class TypeDto(
      public val `value`: kotlin.String,
    ) : Parcelable {
      /**
       * JSON "faces_rating" maps to this constant; Parcels carry FACES_RATING.
       */
      @SerializedName("faces_rating")
      FACES_RATING("faces_rating"),
      ;

      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
      }

      public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TypeDto> = object : Parcelable.Creator<TypeDto> {
          override fun createFromParcel(parcel: Parcel): TypeDto = valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
        }
      }
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<UxpollsQuestionTypeFacesRatingDto> = object :
          Parcelable.Creator<UxpollsQuestionTypeFacesRatingDto> {
        // Reads only the common fields, so the Parcel position afterwards is just past the
        // conditions block.
        override fun createFromParcel(parcel: Parcel): UxpollsQuestionTypeFacesRatingDto =
            UxpollsQuestionTypeFacesRatingDto(
          id = parcel.readInt(),
          statement = parcel.readString()!!,
          type = TypeDto.CREATOR.createFromParcel(parcel),
          conditions = when (parcel.readInt()) {
            0 -> null
            else -> UxpollsConditionDto.CREATOR.createFromParcel(parcel)
          },
        )

        override fun newArray(size: Int): Array<UxpollsQuestionTypeFacesRatingDto?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Gson deserializer for the base type; it reads only the discriminator itself and leaves every
   * field to Gson's mapping of the chosen class.
   */
  public class Deserializer : JsonDeserializer<UxpollsQuestionDto> {
    /**
     * getAsJsonObject throws if the element is not a JSON object; typeOfT is not used.
     */
    override fun deserialize(
      json: JsonElement,
      typeOfT: Type?,
      context: JsonDeserializationContext,
    ): UxpollsQuestionDto {
      // The "type" field selects the concrete question class
      val type = json.getAsJsonObject().getAsJsonPrimitive("type")?.asString
      // The match is exact and case-sensitive against the same lowercase strings used in each
      // TypeDto's @SerializedName; a missing "type" gives null and, like any unlisted string,
      // reaches the IllegalStateException branch.
      return when(type) {
        "open" ->  context.deserialize<UxpollsQuestionTypeOpenDto>(json,
            UxpollsQuestionTypeOpenDto::class.java)
        "selection" -> context.deserialize<UxpollsQuestionTypeSelectionDto>(json,
            UxpollsQuestionTypeSelectionDto::class.java)
        "checkboxes" -> context.deserialize<UxpollsQuestionTypeCheckboxesDto>(json,
            UxpollsQuestionTypeCheckboxesDto::class.java)
        "grade" -> context.deserialize<UxpollsQuestionTypeGradeDto>(json,
            UxpollsQuestionTypeGradeDto::class.java)
        "star_rating" -> context.deserialize<UxpollsQuestionTypeStarRatingDto>(json,
            UxpollsQuestionTypeStarRatingDto::class.java)
        "faces_rating" -> context.deserialize<UxpollsQuestionTypeFacesRatingDto>(json,
            UxpollsQuestionTypeFacesRatingDto::class.java)
        else -> throw IllegalStateException("no mapping for the type:$type")
      }
    }
  }
}
