/*
 * Maps an edit block into a generic info row. The factory uses it for every block whose id matches
 * none of its named cases.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class InfoUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileEditBlockResponse, ProfileItem.InfoItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileEditBlockResponse): ProfileItem.InfoItem {
        // A missing maxLength is stored as 0, so a block without a limit still produces an Int.
        return ProfileItem.InfoItem(
            title = entity.title,
            fullness = entity.fullness,
            fullnessMarked = entity.fullnessMarked,
            placeHolder = entity.placeholder,
            hint = entity.hint,
            value = entity.value,
            maxLength = entity.maxLength ?: 0
        )
    }
}
