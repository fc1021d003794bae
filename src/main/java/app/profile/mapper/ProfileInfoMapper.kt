/*
 * Converts a Profile into the ordered ViewItems of the profile screen, with isOwn telling whether
 * the viewer owns it. The result always opens with the avatar, distance and name items, followed
 * by the description when it qualifies. Next comes either a hidden marker plus an unblock button,
 * for a blocked profile seen by someone else, or the full set from buildBlocks. Each build helper
 * maps one profile field to one item or null, and listOfNotNull with flatten drops the nulls while
 * keeping group order.
 */
package app.profile.mapper

import app.model.screen.ViewItem
import app.model.screen.ViewItem.HiddenItem
import app.model.screen.ViewItem.SpacerItem
import app.model.selection.DatingStatus
import app.model.selection.Profile
import app.model.selection.VerificationBlock
import app.resources16.ColorResolver
import app.resources18.AppStrings
import ru.meltenex.sunlight.extensions.orFalse
import ru.meltenex.sunlight.extensions.takeIfNotBlank
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileInformationType
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

class ProfileInfoMapper(
	private val resourceProvider: ColorResolver
) {

	fun mapProfile(profile: Profile, isOwn: Boolean): List<ViewItem> {
		return listOfNotNull(
			listOfNotNull(
				buildPhotosBlock(profile, isOwn),
				buildTagsBlock(profile),
				buildInfoBlock(profile),
				buildBioBlock(profile)
			),
			if (profile.isBlocked && isOwn.not()) {
				// A blocked profile seen by its owner still takes the buildBlocks branch, because
				// this one needs isOwn to be false.
				listOfNotNull(HiddenItem, buildUnblockBlock(profile))
			} else {
				buildBlocks(profile, isOwn)
			}
		).flatten()
	}

	private fun buildBlocks(profile: Profile, isOwn: Boolean): List<ViewItem> {
		// Others get a chat button only for mutual sympathy, and owners get an edit button only
		// when its text is not blank. Either missing case falls back to HiddenItem, so this slot
		// is always filled.
		val buttonItem = (if (isOwn.not()) buildSympathyBlock(profile) else buildUsernameBlock(profile)) ?: HiddenItem
		// FILLED_BLOCK entries are gathered into one LabelList, and each BOLD_BLOCK entry becomes
		// its own Form. Null information adds nothing, but a non-null list with no FILLED_BLOCK
		// entries still adds an empty LabelList. SpacerItem is always present.
		return listOfNotNull(
			listOfNotNull(
				buttonItem,
				buildBadgeBlock(profile),
				SpacerItem,
				buildVerificationBlock(isOwn, profile.verificationBlock),
				buildLinkBlock(profile.datingStatus),
			),
			profile.information?.filterNotNull()?.filter { information ->
				information.type == ProfileInformationType.FILLED_BLOCK
			}?.map { information ->
				ViewItem.Label(information.navigationLabelType, information.value, information.placeholder, isOwn)
			}?.let { listOf(ViewItem.LabelList(it)) },
			profile.information?.filterNotNull()?.filter { information ->
				information.type == ProfileInformationType.BOLD_BLOCK
			}?.map { information ->
				ViewItem.Form(information.navigationLabelType, information.title, information.labels, isOwn)
			},
		).flatten()
	}

	/**
	 * Missing avatars leave every URL null, and orFalse turns hasAvatar into false.
	 */
	private fun buildPhotosBlock(profile: Profile, isOwn: Boolean): ViewItem.Avatar {
		return ViewItem.Avatar(
			imageUrl = profile.avatars?.getImage()?.url,
			previewVideoImage = profile.avatars?.getPreviewVideoImage()?.url,
			videoUrl = profile.avatars?.getVideo()?.url,
			hasAvatar = profile.avatars?.isHasAvatar().orFalse(),
			isOwn = isOwn
		)
	}

	private fun buildLinkBlock(data: DatingStatus?): ViewItem? {
		return data?.let { ViewItem.DatingStatus(it.title, it.image) }
	}

	/**
	 * An editable description shows when it has a value or a placeholder. A non-editable one needs
	 * a non-blank value, so a blank read-only description is hidden even if it has a placeholder.
	 */
	private fun buildBioBlock(profile: Profile): ViewItem.Description? {
		// Пустое описание без плейсхолдера не показываем
		return profile.description?.takeIf { descriptor ->
			(descriptor.value.isNotBlank() || !descriptor.placeholder.isNullOrBlank()) &&
				(descriptor.isEditable || descriptor.value.isNotBlank())
		}?.let {
			ViewItem.Description(it.placeholder, it.value, it.maxLength)
		}
	}

	private fun buildTagsBlock(profile: Profile): ViewItem.Distance {
		return ViewItem.Distance(profile.distanceLabel)
	}

	private fun buildUsernameBlock(profile: Profile): ViewItem? {
		return profile.editButtonText.takeIfNotBlank()?.let { ViewItem.EditButton(it) }
	}

	private fun buildInfoBlock(profile: Profile): ViewItem.UserName {
		// Age appears only with a non-blank name and a positive value: 30 becomes ", 30", and
		// anything else becomes an empty string.
		val age = profile.age?.toInt()?.takeIf { profile.name.isNotBlank() && it > 0 }
		return ViewItem.UserName(
			name = profile.name,
			age = age?.let { ", $it" } ?: "",
			markerIconUrl = profile.markerIconUrl,
			userStatus = profile.profileStatus
		)
	}

	private fun buildBadgeBlock(profile: Profile): ViewItem? {
		return profile.promoCodeBanner?.let { ViewItem.PromoCodeBanner(it) }
	}

	private fun buildSympathyBlock(profile: Profile): ViewItem? {
		return profile.sympathyData?.takeIf { it.status == ProfileSympathyStatus.MUTUAL_SYMPATHY }
			?.let {
				ViewItem.ChatButton(it.buttonLabel)
			}
	}

	private fun buildUnblockBlock(profile: Profile): ViewItem {
		// Falls back to the localized default label when the profile provides none.
		return ViewItem.UnblockButton(profile.unblockButtonLabel
			?: resourceProvider.getString(AppStrings.user_profile__unblock_user))
	}

	private fun buildVerificationBlock(
		isOwn: Boolean,
		verificationBlock: VerificationBlock?
	): ViewItem? {
		// The verification item is shown only on the viewer's own profile; for others, or for a
		// null block, this returns null.
		return verificationBlock?.let { _verificationBlock ->
			if (isOwn) {
				ViewItem.Verification(
					_verificationBlock.title,
					_verificationBlock.text,
					_verificationBlock.icon,
					_verificationBlock.backgroundColor,
					_verificationBlock.viewData,
					_verificationBlock.isArrowHidden,
					_verificationBlock.isDisabled
				)
			} else {
				null
			}
		}
	}
}
