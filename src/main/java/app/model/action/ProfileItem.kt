/*
 * Declares a closed set of immutable profile rows as a sealed class, so a when over ProfileItem
 * can be checked for exhaustiveness, and data classes compare rows by value. The rows from
 * NameItem onward share title, fullness, fullnessMarked, placeHolder and a nullable hint, and each
 * adds its own content: a nullable text value, a nullable ViewData or a button text.
 */
package app.model.action

import ru.meltenex.sunlight.network.model.viewdata.ViewData

sealed class ProfileItem {

	//подборка аватаров
	data class AvatarsItem(
		val hasAvatar: Boolean,
		val photoAvatarUrl: String,
		val cyraNexUrl: String,
		val videoPreviewUrl: String,
		val photoBonusLabel: String,
		val videoBonusLabel: String
	) : ProfileItem()

	//заполненость анкеты
	data class AvatarItem(
		val fullness: String,
		val fullnessMarked: Boolean,
		val hint: String?,
		val avatarUrl: String,
		val buttonText: String
	) : ProfileItem()

	/**
	 * Same fields as AvatarItem, except that an icon resource id replaces the avatar URL.
	 */
	data class AvatarEmptyItem(
		val fullness: String,
		val fullnessMarked: Boolean,
		val hint: String?,
		val iconResId: Int,
		val buttonText: String
	) : ProfileItem()

	/**
	 * minLength and maxLength travel with value but are not checked here, so whoever edits or
	 * validates the value applies them.
	 */
	data class NameItem(
		val title: String,
		val fullness: String,
		val fullnessMarked: Boolean,
		val placeHolder: String,
		val hint: String?,
		val value: String?,
		val minLength: Int,
		val maxLength: Int
	) : ProfileItem()

	data class CityItem(
		val title: String,
		val fullness: String,
		val fullnessMarked: Boolean,
		val placeHolder: String,
		val hint: String?,
		val value: String?
	) : ProfileItem()

	/**
	 * Carries only an upper length limit, unlike NameItem.
	 */
	data class InfoItem(
		val title: String,
		val fullness: String,
		val fullnessMarked: Boolean,
		val placeHolder: String,
		val hint: String?,
		val value: String?,
        val maxLength: Int
	) : ProfileItem()

	/**
	 * Content comes as a nullable ViewData rather than a string value.
	 */
	data class InterestsItem(
		val title: String,
		val fullness: String,
		val fullnessMarked: Boolean,
		val placeHolder: String,
		val hint: String?,
		val viewData: ViewData?
	) : ProfileItem()

	data class PersonalItem(
		val title: String,
		val fullness: String,
		val fullnessMarked: Boolean,
		val placeHolder: String,
		val hint: String?,
		val viewData: ViewData?
	) : ProfileItem()

	/**
	 * Holds a button text in place of a value.
	 */
	data class NotificationsItem(
		val title: String,
		val fullness: String,
		val fullnessMarked: Boolean,
		val placeHolder: String,
		val hint: String?,
		val buttonText: String
	) : ProfileItem()
}
