/*
 * Turns a user profile network response into the Profile domain model. mapProfile reads the nested
 * profile object and passes each optional sub-block to a private extension mapper. Sympathy data,
 * the sympathy popup and the promo code banner go to injected mappers instead. Missing values get
 * defaults: age 0, false flags and an empty information list, while absent sub-blocks stay null.
 * The verification background colour is parsed with a resolved colour resource as its default.
 */
package app.profile.mapper

import app.analytics9.SympathyPopupFactory
import app.entity.mapper.ChatItemMapper
import app.model.selection.Avatars
import app.model.selection.DatingStatus
import app.model.selection.Profile
import app.model.selection.ProfileAnalytics
import app.model.selection.ProfileDescription
import app.model.selection.ProfileEditTarget
import app.model.selection.ProfileInformation
import app.model.selection.UserActivities
import app.model.selection.VerificationBlock
import app.model.selection.VideoBlock
import app.resources16.ColorResolver
import app.resources18.ColorRes
import information.DatingStatusResponse
import information.InformationLabelResponse
import profile.response.AnalyticsResponse
import profile.response.AvatarsResponse
import profile.response.DescriptionResponse
import profile.response.UserProfileResponse
import profile.response.VerificationBlockResponse
import profile.response.VideoBlockResponse
import ru.meltenex.sunlight.extensions.orFalse
import ru.meltenex.sunlight.extensions.parseColorOrDefault
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileInformationType

class ProfileDataMapper(
    private val resourceProvider: ColorResolver,
    private val sympathyPopupMapper: SympathyPopupFactory,
    private val sympathyDataMapper: ButtonStatusMapper,
    private val promoCodeBannerMapper: ChatItemMapper
) {

    /**
     * The body runs inside the response's profile object, so unqualified names read its fields.
     * sympathyDataMapper receives that whole profile object rather than a single field.
     */
    fun mapProfile(data: UserProfileResponse): Profile {
        return with(data.profile) {
            Profile(
                userActivities = userActivities?.let { UserActivities(it.unreadEvents) },
                videoBlock = videoBlock?.mapFooter(),
                avatars = avatars?.mapHeader(),
                name = name,
                age = age ?: 0,
                markerIconUrl = markerIcon?.url,
                editButtonText = editButton?.label,
                description = description?.mapCounter(),
                verificationBlock = verificationBlock?.mapCover(),
                analytics = analytics?.mapStats(),
                sympathyData = sympathyDataMapper.map(this),
                sympathyPopup = sympathyPopup?.let {
                    // The popup is always built with the blogger-profile analytic block, whichever
                    // profile is being mapped.
                    sympathyPopupMapper.buildPopupData(SunlightAnalyticBlock.BLOGGER_PROFILE, it)
                },
                datingStatus = information?.status?.mapPhoto(),
                information = information?.labels?.map { it.mapSection() }.orEmpty(),
                isBlocked = isBlocked.orFalse(),
                unblockButtonLabel = unblockButton?.label,
                likesBlocked = likesBlocked.orFalse(),
                dislikesBlocked = dislikesBlocked.orFalse(),
                // The profile answer carries no status of the user and no distance.
                profileStatus = null,
                distanceLabel = null,
                promoCodeBanner = promoCodeBanner?.let(promoCodeBannerMapper::map)
            )
        }
    }

    /**
     * Keeps the blogger id as the generic user id, together with the own-profile flag.
     */
    private fun AnalyticsResponse.mapStats() = ProfileAnalytics(
        userId = bloggerId,
        isOwn = isOwn
    )

    /**
     * Media fields pass through unchanged. Only a missing hasAvatar is turned into false.
     */
    private fun AvatarsResponse.mapHeader() = Avatars(
        image = image,
        video = video,
        previewVideoImage = previewVideoImage,
        hasAvatar = hasAvatar.orFalse()
    )

    /**
     * A missing image URL becomes an empty string rather than null.
     */
    private fun DatingStatusResponse.mapPhoto() = DatingStatus(
        title = title,
        image = image.url.orEmpty()
    )

    /**
     * The title is always null here. A null value becomes empty text, a missing maxLength becomes
     * 0 and a missing editable flag becomes false.
     */
    private fun DescriptionResponse.mapCounter() = ProfileDescription(
        title = null,
        placeholder = placeholder,
        value = value.orEmpty(),
        maxLength = maxLength ?: 0,
        isEditable = isEditable.orFalse()
    )

    /**
     * A null placeholder maps to an empty placeholder; a null data list gives no labels.
     */
    private fun InformationLabelResponse.mapSection() = ProfileInformation(
        title = title.orEmpty(),
        placeholder = placeholder.orEmpty(),
        value = value.orEmpty(),
        type = ProfileInformationType.getProfileInformationType(type),
        labels = data?.map { it.label }.orEmpty(),
        navigationLabelType = ProfileEditTarget.resolve(id, viewData)
    )

    /**
     * The resolver is asked for dating_blue_700 on every call, even when the response carries its
     * own colour, because the default is computed before parsing. linkData is exposed as viewData.
     */
    private fun VerificationBlockResponse.mapCover() = VerificationBlock(
        title = title,
        text = text,
        backgroundColor = backgroundColor.parseColorOrDefault(
            resourceProvider.getColor(ColorRes.dating_blue_700)
        ),
        icon = icon,
        viewData = linkData,
        isArrowHidden = arrowHidden,
        isDisabled = isDisabled
    )

    /**
     * The empty-stub fields are renamed: the stub description fills emptyBlockDescription and the
     * stub title becomes addVideoLabel.
     */
    private fun VideoBlockResponse.mapFooter() = VideoBlock(
        allVideosLabel = allVideosLabel,
        title = title,
        emptyBlockDescription = emptyStubDescription,
        addVideoLabel = emptyStubTitle
    )

}
