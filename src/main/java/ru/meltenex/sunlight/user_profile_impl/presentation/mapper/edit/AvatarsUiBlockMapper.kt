/*
 * Builds the avatars row, which the factory always puts first, from the separate avatars part of
 * the edit response.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileAvatarsResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class AvatarsUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileAvatarsResponse, ProfileItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileAvatarsResponse): ProfileItem.AvatarsItem {
        // Each nullable URL or label becomes "" when missing, so a null image, video or preview
        // image gives an empty string rather than null.
        return ProfileItem.AvatarsItem(
            hasAvatar = entity.hasAvatar,
            photoAvatarUrl = entity.image?.url.orEmpty(),
            cyraNexUrl = entity.video?.url.orEmpty(),
            videoPreviewUrl = entity.previewVideoImage?.url.orEmpty(),
            photoBonusLabel = entity.photoBonusLabel.orEmpty(),
            videoBonusLabel = entity.videoBonusLabel.orEmpty(),
        )
    }
}
