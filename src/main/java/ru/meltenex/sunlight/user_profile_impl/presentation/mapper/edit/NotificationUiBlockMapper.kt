/*
 * Maps the block with id "notification" into the notifications row.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class NotificationUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileEditBlockResponse, ProfileItem.NotificationsItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileEditBlockResponse): ProfileItem.NotificationsItem {
        // The button text comes from the nested button's label. If the block has no button, or the
        // label is null, buttonText is an empty string.
        return ProfileItem.NotificationsItem(
            title = entity.title,
            fullness = entity.fullness,
            fullnessMarked = entity.fullnessMarked,
            placeHolder = entity.placeholder,
            hint = entity.hint,
            buttonText = entity.button?.label.orEmpty()
        )
    }
}
