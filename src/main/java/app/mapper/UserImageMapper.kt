/*
 * Builds an n_2 from four user DTO strings, each paired twice with 50, 100, 200 or 400 in that
 * order; missing strings become empty.
 */
package app.mapper

import com.vk.api.generated.users.dto.UsersUserFullDto
import com.vk.superapp.api.dto.app.n_2
import com.vk.superapp.api.dto.app.o_2

internal class UserImageMapper {

    fun mapUserImages(generated: UsersUserFullDto): n_2 = n_2(
        listOf(
            o_2(generated.l().orEmpty(), 50, 50),
            o_2(generated.i().orEmpty(), 100, 100),
            o_2(generated.j().orEmpty(), 200, 200),
            o_2(generated.k().orEmpty(), 400, 400),
        )
    )
}
