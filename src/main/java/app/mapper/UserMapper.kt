/*
 * Maps user DTOs to UserProfile, with images built by the injected UserImageMapper. Each name
 * tries a second field, then empty. sex is true only for FEMALE, and null online or friend flags
 * count as false.
 */
package app.mapper

import com.vk.api.generated.base.dto.BaseSexDto
import com.vk.api.generated.users.dto.UsersUserFullDto
import users.UserProfile

internal class UserMapper(private val imageMapper: UserImageMapper) {

    fun mapUsers(generated: List<UsersUserFullDto>): List<UserProfile> = generated.map(::mapUser)

    fun mapUser(dto: UsersUserFullDto): UserProfile = UserProfile(
        userId = dto.e(),
        firstName = dto.c() ?: dto.d().orEmpty(),
        lastName = dto.f() ?: dto.h().orEmpty(),
        sex = dto.m() == BaseSexDto.FEMALE,
        isOnline = dto.n() == true,
        isFriend = dto.a() == true,
        photo = imageMapper.mapUserImages(dto),
        city = dto.b()?.title,
    )
}
