/*
 * Maps the block with id "city" into the city row, copying its fields straight across with no
 * defaults.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class CityUiBlockMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<UserProfileEditBlockResponse, ProfileItem.CityItem>(dispatchersProvider) {
    override suspend fun doMap(entity: UserProfileEditBlockResponse): ProfileItem.CityItem {
        // Unlike the info and name mappers, this reads no length limit, and value is passed
        // through without a default.
        return ProfileItem.CityItem(
            title = entity.title,
            fullness = entity.fullness,
            fullnessMarked = entity.fullnessMarked,
            placeHolder = entity.placeholder,
            hint = entity.hint,
            value = entity.value,
        )
    }
}
