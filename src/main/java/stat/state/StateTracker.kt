/*
 * Contract for building an EventState from a product flag and platform list, and for recording a
 * state for one user on one platform.
 */
package stat.state

import com.vk.dto.common.id.UserId
import com.vk.stat.utils.EventState as f_2
import com.vk.stat.utils.Platform as g_2

interface StateTracker {
    fun trackState(state: f_2, isProduct: Boolean, platform: g_2, userId: UserId)
    fun createState(isProduct: Boolean, platforms: List<g_2>): f_2
}
