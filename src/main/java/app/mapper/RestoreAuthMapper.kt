/*
 * Builds a VkRestoreInstantAuth positionally from a RestoreAuthDto. A missing user id becomes 0L,
 * a missing status passes 0 to Status.a, and a missing hint becomes empty.
 */
package app.mapper

import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth
import restoredto.RestoreAuthDto

internal class RestoreAuthMapper {

    fun mapRestoreAuth(response: RestoreAuthDto): VkRestoreInstantAuth = VkRestoreInstantAuth(
        response.token,
        response.userId?.toLong() ?: 0L,
        response.name,
        VkRestoreInstantAuth.Status.a(response.status ?: 0),
        response.avatarUrl,
        response.firstName,
        response.lastName,
        response.hint.orEmpty(),
    )
}
