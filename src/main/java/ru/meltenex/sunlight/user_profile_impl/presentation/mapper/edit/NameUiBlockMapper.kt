/*
 * Maps the block with id "name" into the name row, including its length bounds.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class NameUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileEditBlockResponse, ProfileItem.NameItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileEditBlockResponse): ProfileItem.NameItem {
        // Each bound falls back to 0 when the response leaves it null. For example, minLength null
        // and maxLength 30 give minLength 0 and maxLength 30.
        return ProfileItem.NameItem(
            title = entity.title,
            fullness = entity.fullness,
            fullnessMarked = entity.fullnessMarked,
            placeHolder = entity.placeholder,
            hint = entity.hint,
            value = entity.value,
            minLength = entity.minLength ?: 0,
            maxLength = entity.maxLength ?: 0
        )
    }
}
