/*
 * Maps the block with id "chips" into the interests row.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class InterestsUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileEditBlockResponse, ProfileItem.InterestsItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileEditBlockResponse): ProfileItem.InterestsItem {
        // This reads no value field. The block's link goes to viewData instead, and the
        // placeholder and hint are copied unchanged.
        return ProfileItem.InterestsItem(
            title = entity.title,
            fullness = entity.fullness,
            fullnessMarked = entity.fullnessMarked,
            placeHolder = entity.placeholder,
            hint = entity.hint,
            viewData = entity.link
        )
    }
}
