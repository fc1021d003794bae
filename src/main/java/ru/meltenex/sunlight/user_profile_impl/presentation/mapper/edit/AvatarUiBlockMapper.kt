/*
 * Maps one edit-profile block to the avatar row, choosing a filled variant or an empty one by the
 * block's isDefault flag. The factory calls the inherited map for blocks with id "avatar", and
 * that call ends in doMap here.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import app.resources18.DrawableRes
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.extensions.orFalse
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class AvatarUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileEditBlockResponse, ProfileItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileEditBlockResponse): ProfileItem {
        // The filled item is built only when orFalse of isDefault is true. Otherwise the empty
        // item gets a fixed camera icon and uses the placeholder as its button text.
        return if (entity.isDefault.orFalse()) {
            ProfileItem.AvatarItem(
                fullness = entity.fullness,
                fullnessMarked = entity.fullnessMarked,
                hint = entity.hint,
                avatarUrl = entity.image?.url.orEmpty(),
                buttonText = entity.title,
            )
        } else {
            ProfileItem.AvatarEmptyItem(
                fullness = entity.fullness,
                fullnessMarked = entity.fullnessMarked,
                hint = entity.hint,
                iconResId = DrawableRes.user_profile__ic_add_avatar_camera,
                buttonText = entity.placeholder,
            )
        }
    }
}
