/*
 * Models a group's donut description as one of two Parcelable variants, picked by the JSON "type"
 * string: "disabled" carries images, statistics, texts and optional extras, while "enabled"
 * carries subscription levels with optional friends and current level. Gson reaches a variant
 * through the nested Deserializer, which reads "type" and hands the whole object to the context
 * for that concrete class. Each variant's writeToParcel and its CREATOR.createFromParcel must
 * handle fields in exactly the same order. Each nullable field is preceded by an int marker, 0 for
 * absent and nonzero for present, and each list is read back as an int count followed by its
 * elements.
 */
package com.vk.api.generated.groups.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import app.donut.DonutStatistic
import app.donut.DonutSubscriptionInfo
import app.donut.DonutSubscriptionLevel
import app.dto.ArticleButton
import java.lang.reflect.Type
import lists.ListParcelWriter
import app.parcel.ParcelIntegerWriter
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import app.parcel2.BooleanParcelWriter
import user.UserDto

/**
 * Has no state of its own; the two nested data classes are its only subtypes, so a `when` over an
 * instance can cover both.
 */
public sealed class GroupsGroupDonutDescriptionDto(
) : Parcelable
 {
	// Variant for "type" = "disabled". Image, statistics, text and title are required, and every
	// other field defaults to null when the JSON omits it.
	public data class GroupsGroupDonutDescriptionLevelsDisabledDto(
		@SerializedName("type")
		val type: TypeDto,
		@SerializedName("image")
		val image: List<BaseImageDto>,
		@SerializedName("statistics")
		val statistics: List<DonutStatistic>,
		@SerializedName("text")
		val text: String,
		@SerializedName("title")
		val title: String,
		@SerializedName("about_button")
		val aboutButton: ArticleButton? = null,
		@SerializedName("button")
		val button: ArticleButton? = null,
		@SerializedName("friends")
		val friends: List<UserDto>? = null,
		@SerializedName("price")
		val price: Int? = null,
		@SerializedName("has_icon")
		val hasIcon: Boolean? = null,
		@SerializedName("subscription_info")
		val subscriptionInfo: DonutSubscriptionInfo? = null
	) : GroupsGroupDonutDescriptionDto() {

		public override fun describeContents(): Int = 0

		/**
		 * Field order here is the wire format; createFromParcel reads in the same sequence, so
		 * inserting, removing or reordering a write here without the same change there shifts
		 * every later read.
		 */
		public override fun writeToParcel(out: Parcel, flags: Int): Unit {
			// The enum goes first as its constant name, which TypeDto.CREATOR turns back with
			// valueOf.
			type.writeToParcel(out, flags)
			val typeImages = image
			// The reader takes an int count before the elements, so two images appear as 2
			// followed by two image records, and an empty list is just the count 0.
			for (it in ListParcelWriter.writeSizeAndIterate(typeImages, out)) {
				val itTypeImage = it
				itTypeImage.writeToParcel(out, flags)
			}
			val typeStatistics = statistics
			for (it in ListParcelWriter.writeSizeAndIterate(typeStatistics, out)) {
				val itTypeStatistic = it
				itTypeStatistic.writeToParcel(out, flags)
			}
			val typeText = text
			// Text and title are non-null, and the reader applies !!, so a null read back here
			// throws.
			out.writeString(typeText)
			val typeTitle = title
			out.writeString(typeTitle)
			val typeAboutButton = aboutButton
			// Null-marker pattern: 0 alone means null, 1 is followed by the button's own fields;
			// the reader treats any nonzero marker as present.
			when (typeAboutButton) {
				null -> out.writeInt(0)
				else -> {
					out.writeInt(1)
					typeAboutButton.writeToParcel(out, flags)
				}
			}
			val typeButton = button
			when (typeButton) {
				null -> out.writeInt(0)
				else -> {
					out.writeInt(1)
					typeButton.writeToParcel(out, flags)
				}
			}
			val typeFriends = friends
			when (typeFriends) {
				null -> out.writeInt(0)
				else -> ParcelListWriter.writeList(out, 1, typeFriends).forEach {
					val itTypeFriend = it
					itTypeFriend.writeToParcel(out, flags)
				}
			}
			val typePrice = price
			when (typePrice) {
				null -> out.writeInt(0)
				else -> ParcelIntegerWriter.writeInteger(out, 1, typePrice)
			}
			val typeHasIcon = hasIcon
			when (typeHasIcon) {
				null -> out.writeInt(0)
				else -> BooleanParcelWriter.writeBoolean(out, 1, typeHasIcon)
			}
			val typeSubscriptionInfo = subscriptionInfo
			when (typeSubscriptionInfo) {
				null -> out.writeInt(0)
				else -> {
					out.writeInt(1)
					typeSubscriptionInfo.writeToParcel(out, flags)
				}
			}
		}

		public enum class TypeDto(
			public val value: String
		) : Parcelable {
			@SerializedName("disabled")
			DISABLED("disabled");

			public override fun describeContents(): Int = 0

			public override fun writeToParcel(out: Parcel, flags: Int): Unit {
				// The constant name is written, not value; createFromParcel uses valueOf, which
				// throws IllegalArgumentException for a string that names no constant.
				out.writeString(name)
			}

			public companion object CREATOR : Parcelable.Creator<TypeDto> {
				public override fun createFromParcel(parcel: Parcel): TypeDto =
						valueOf(parcel.readString()!!)

				public override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
			}
		}

		public companion object CREATOR :
				Parcelable.Creator<GroupsGroupDonutDescriptionLevelsDisabledDto> {
			public override fun createFromParcel(parcel: Parcel):
					GroupsGroupDonutDescriptionLevelsDisabledDto {
				// Reads mirror writeToParcel step for step, so each tmp value lines up with the
				// constructor argument of the same position.
				val tmpTypeType = TypeDto.CREATOR.createFromParcel(parcel)
				val imagesSize = parcel.readInt()
				val tmpTypeImages = ArrayList<BaseImageDto>(imagesSize)
				var imagesIndex = 0
				// The loop stops only when the returned index equals the count read, and a count
				// of 0 reads no elements. A negative count makes the ArrayList constructor throw
				// before the loop.
				while (imagesIndex != imagesSize) {
					imagesIndex = ParcelableListReader.readCreatorInto(BaseImageDto.CREATOR, parcel,
							tmpTypeImages, imagesIndex, 1)
				}
				val statisticsSize = parcel.readInt()
				val tmpTypeStatistics = ArrayList<DonutStatistic>(statisticsSize)
				var statisticsIndex = 0
				while (statisticsIndex != statisticsSize) {
					statisticsIndex = ParcelableListReader.readCreatorInto(DonutStatistic.CREATOR, parcel,
							tmpTypeStatistics, statisticsIndex, 1)
				}
				// Throws NullPointerException if the parcel holds a null string where a required
				// text is expected.
				val tmpTypeText = parcel.readString()!!
				val tmpTypeTitle = parcel.readString()!!
				// Only 0 maps to null; any other marker value means a button record follows.
				val tmpTypeAboutButton = when (parcel.readInt()) {
					0 -> null
					else -> ArticleButton.CREATOR.createFromParcel(parcel)
				}
				val tmpTypeButton = when (parcel.readInt()) {
					0 -> null
					else -> ArticleButton.CREATOR.createFromParcel(parcel)
				}
				// A null friends list and an empty one stay distinct: null is the lone marker 0,
				// and empty is a nonzero marker followed by a count of 0.
				val tmpTypeFriends = when (parcel.readInt()) {
					0 -> null
					else -> {
						val friendsSize = parcel.readInt()
						val friendsList = ArrayList<UserDto>(friendsSize)
						var friendsIndex = 0
						while (friendsIndex != friendsSize) {
							friendsIndex = ParcelableListReader.readCreatorInto(UserDto.CREATOR, parcel,
									friendsList, friendsIndex, 1)
						}
						friendsList
					}
				}
				val tmpTypePrice = when (parcel.readInt()) {
					0 -> null
					else -> parcel.readInt()
				}
				// For example, marker 1 then 0 gives false, marker 1 then 1 gives true, and marker
				// 0 alone gives null.
				val tmpTypeHasIcon = when (parcel.readInt()) {
					0 -> null
					else -> parcel.readInt() != 0
				}
				val tmpTypeSubscriptionInfo = when (parcel.readInt()) {
					0 -> null
					else -> DonutSubscriptionInfo.CREATOR.createFromParcel(parcel)
				}
				return GroupsGroupDonutDescriptionLevelsDisabledDto(
						tmpTypeType, tmpTypeImages, tmpTypeStatistics, tmpTypeText, tmpTypeTitle,
				        tmpTypeAboutButton, tmpTypeButton, tmpTypeFriends, tmpTypePrice, tmpTypeHasIcon,
				        tmpTypeSubscriptionInfo)
			}

			public override fun newArray(size: Int):
					Array<GroupsGroupDonutDescriptionLevelsDisabledDto?> = arrayOfNulls(size)
		}
	}

	// Variant for "type" = "enabled". Only levels is required; friends and currentLevel default to
	// null.
	public data class GroupsGroupDonutDescriptionLevelsEnabledDto(
		@SerializedName("type")
		val type: TypeDto,
		@SerializedName("levels")
		val levels: List<DonutSubscriptionLevel>,
		@SerializedName("friends")
		val friends: List<UserDto>? = null,
		@SerializedName("current_level")
		val currentLevel: Int? = null
	) : GroupsGroupDonutDescriptionDto() {

		public override fun describeContents(): Int = 0

		/**
		 * Same layout rules as the disabled variant: enum name first, then the size-prefixed
		 * levels, then marker-guarded optional fields, all mirrored by CREATOR below.
		 */
		public override fun writeToParcel(out: Parcel, flags: Int): Unit {
			type.writeToParcel(out, flags)
			val typeLevels = levels
			for (it in ListParcelWriter.writeSizeAndIterate(typeLevels, out)) {
				val itTypeLevel = it
				itTypeLevel.writeToParcel(out, flags)
			}
			val typeFriends = friends
			when (typeFriends) {
				null -> out.writeInt(0)
				else -> ParcelListWriter.writeList(out, 1, typeFriends).forEach {
					val itTypeFriend = it
					itTypeFriend.writeToParcel(out, flags)
				}
			}
			val typeCurrentLevel = currentLevel
			when (typeCurrentLevel) {
				null -> out.writeInt(0)
				else -> ParcelIntegerWriter.writeInteger(out, 1, typeCurrentLevel)
			}
		}

		/**
		 * Separate from the disabled variant's TypeDto, so each concrete class can only hold its
		 * own discriminator value.
		 */
		public enum class TypeDto(
			public val value: String
		) : Parcelable {
			@SerializedName("enabled")
			ENABLED("enabled");

			public override fun describeContents(): Int = 0

			public override fun writeToParcel(out: Parcel, flags: Int): Unit {
				out.writeString(name)
			}

			public companion object CREATOR : Parcelable.Creator<TypeDto> {
				public override fun createFromParcel(parcel: Parcel): TypeDto =
						valueOf(parcel.readString()!!)

				public override fun newArray(size: Int): Array<TypeDto?> = arrayOfNulls(size)
			}
		}

		public companion object CREATOR :
				Parcelable.Creator<GroupsGroupDonutDescriptionLevelsEnabledDto> {
			public override fun createFromParcel(parcel: Parcel):
					GroupsGroupDonutDescriptionLevelsEnabledDto {
				val tmpTypeType = TypeDto.CREATOR.createFromParcel(parcel)
				// The levels count is read with no marker before it, since levels is non-null and
				// writeToParcel emits no marker for it.
				val levelsSize = parcel.readInt()
				val tmpTypeLevels = ArrayList<DonutSubscriptionLevel>(levelsSize)
				var levelsIndex = 0
				while (levelsIndex != levelsSize) {
					levelsIndex = ParcelableListReader.readCreatorInto(DonutSubscriptionLevel.CREATOR, parcel,
							tmpTypeLevels, levelsIndex, 1)
				}
				val tmpTypeFriends = when (parcel.readInt()) {
					0 -> null
					else -> {
						val friendsSize = parcel.readInt()
						val friendsList = ArrayList<UserDto>(friendsSize)
						var friendsIndex = 0
						while (friendsIndex != friendsSize) {
							friendsIndex = ParcelableListReader.readCreatorInto(UserDto.CREATOR, parcel,
									friendsList, friendsIndex, 1)
						}
						friendsList
					}
				}
				// currentLevel follows the same marker-then-int layout as price in the disabled
				// variant.
				val tmpTypeCurrentLevel = when (parcel.readInt()) {
					0 -> null
					else -> parcel.readInt()
				}
				return GroupsGroupDonutDescriptionLevelsEnabledDto(tmpTypeType, tmpTypeLevels,
						tmpTypeFriends, tmpTypeCurrentLevel)
			}

			public override fun newArray(size: Int): Array<GroupsGroupDonutDescriptionLevelsEnabledDto?>
					= arrayOfNulls(size)
		}
	}

	// Picks the concrete subtype from the "type" field of the JSON object.
	public class Deserializer : JsonDeserializer<GroupsGroupDonutDescriptionDto> {
		/**
		 * The full JSON object, including "type", is passed on, so the chosen class also fills its
		 * own TypeDto field. For example, {"type":"enabled","levels":[]} yields an enabled DTO
		 * with no levels. An unmatched string such as "paused" throws IllegalStateException naming
		 * that string.
		 */
		public override fun deserialize(
			json: JsonElement,
			typeOfT: Type?,
			context: JsonDeserializationContext
		): GroupsGroupDonutDescriptionDto = when (val type = json.asJsonObject.get("type").asString) {
			"disabled" -> context.deserialize<GroupsGroupDonutDescriptionLevelsDisabledDto>(json,
					GroupsGroupDonutDescriptionLevelsDisabledDto::class.java)
			"enabled" -> context.deserialize<GroupsGroupDonutDescriptionLevelsEnabledDto>(json,
					GroupsGroupDonutDescriptionLevelsEnabledDto::class.java)
			else -> throw IllegalStateException("no mapping for the type:" + type)
		}
	}
}
