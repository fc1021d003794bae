/*
 * Builds the full list of edit-profile rows from one response. create maps the avatars section
 * first, then passes each entry of blocks to mapBlock, which picks a mapper by the block's id.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.profile.model.UserProfileEditBlockResponse
import app.profile.model.UserProfileEditResponse

class ProfileEditUiBlocksFactory(
    private val avatarUiBlockMapper: AvatarUiBlockMapper,
    private val avatarsUiBlockMapper: AvatarsUiBlockMapper,
    private val nameUiBlockMapper: NameUiBlockMapper,
    private val cityUiBlockMapper: CityUiBlockMapper,
    private val infoUiBlockMapper: InfoUiBlockMapper,
    private val personalUiBlockMapper: PersonalUiBlockMapper,
    private val notificationUiBlockMapper: NotificationUiBlockMapper,
    private val interestsUiBlockMapper: InterestsUiBlockMapper,
) {
    suspend fun create(response: UserProfileEditResponse): List<ProfileItem> {
        // The avatars row always comes first, followed by the blocks in the response's order. For
        // example, blocks with ids "name" and "city" give [AvatarsItem, NameItem, CityItem].
        val avatar = avatarsUiBlockMapper.map(response.avatars)
        val blocks = response.blocks.map { mapBlock(it) }

        return listOf(avatar) + blocks
    }

    private suspend fun mapBlock(response: UserProfileEditBlockResponse): ProfileItem {
        // Ids are compared exactly. Any other id, including an unknown one, falls through to the
        // info mapper rather than failing.
        return when (response.id) {
            "avatar" -> avatarUiBlockMapper.map(response)
            "city" -> cityUiBlockMapper.map(response)
            "name" -> nameUiBlockMapper.map(response)
            "chips" -> interestsUiBlockMapper.map(response)
            "personal" -> personalUiBlockMapper.map(response)
            "notification" -> notificationUiBlockMapper.map(response)
            else -> infoUiBlockMapper.map(response)
        }
    }

}
