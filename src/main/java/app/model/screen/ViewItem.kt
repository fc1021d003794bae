/*
 * Defines the closed set of row kinds that a profile screen list can hold, with each variant
 * carrying only the data its row needs. Because the class is sealed, an exhaustive `when` over
 * ViewItem can cover every variant without an else branch, and adding a variant breaks each such
 * `when` until it handles the new case.
 */
package app.model.screen

import app.model.selection.ProfileEditTarget
import promo.banner.PromoCodeBannerState
import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import video.ItemPlaceholder

sealed class ViewItem {
    data class UserName(
        val name: String,
        val age: String,
        val markerIconUrl: String?,
        val userStatus: RenreRelUserStatus?
    ): ViewItem()

    data class Description(
        val placeholder: String?,
        val value: String,
        val maxLength: Int
    ): ViewItem()

    /**
     * hasUnreadMessages defaults to false, so callers that omit it get a button without the unread
     * state.
     */
    data class ChatButton(
        val label: String,
        val hasUnreadMessages: Boolean = false,
    ): ViewItem()

    data class UnblockButton(val label: String): ViewItem()
    data class EditButton(val label: String): ViewItem()

    /**
     * hasAvatar is kept apart from the nullable imageUrl, so a null imageUrl by itself does not
     * decide whether an avatar exists.
     */
    data class Avatar(
        val imageUrl: String?,
        val previewVideoImage: String?,
        val videoUrl: String?,
        val hasAvatar: Boolean,
        val isOwn: Boolean
    ): ViewItem()

    /**
     * Label is itself a ViewItem variant, so the same type can stand as its own row or be nested
     * in this list.
     */
    data class LabelList(
        val labels: List<Label>
    ): ViewItem()

    /**
     * Rows without data are singletons, so every use shares one instance.
     */
    object HiddenItem: ViewItem()

    data class Video(
        val title: String,
        val allVideosLabel: String?,
        val items: List<ItemPlaceholder>
    ): ViewItem()

    data class VideoEmpty(
        val title: String,
        val message: String
    ): ViewItem()

    data class Distance(
        val label: String?
    ): ViewItem()

    data class DatingStatus(
        val label: String,
        val iconUrl: String?
    ): ViewItem()

    data class Label(
        val navigationLabelType: ProfileEditTarget,
        val value: String,
        val placeholder: String,
        val isOwn: Boolean,
    ): ViewItem()

    data class Form(
        val navigationLabelType: ProfileEditTarget,
        val label: String,
        val options: List<String>,
        val isOwn: Boolean,
    ): ViewItem()

    object LoadingItem: ViewItem()

    object SpacerItem: ViewItem()

    data class Verification(
        val title: String,
        val text: String,
        val icon: Image,
        val background: Int,
        val viewData: ViewData,
        val isArrowHidden: Boolean,
        val isDisabled: Boolean,
    ): ViewItem()

    data class PromoCodeBanner(
        val state: PromoCodeBannerState
    ): ViewItem()
}
