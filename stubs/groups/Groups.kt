// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the community models
// that GroupMapper builds.
package groups

import com.vk.superapp.api.dto.app.n_2

/** A community's id, name, screen name and whether it is closed. */
data class GroupShort(val id: Long, val name: String, val screenName: String, val isClosed: Int)

/** A community with its status, type, membership, description, counter and images. */
data class GroupItem(
    val group: GroupShort,
    val status: String,
    val isClosed: Int,
    val type: String,
    val isMember: Int,
    val description: String,
    val counter: Int,
    val images: n_2,
)
