// Stand-in for VK's session storage (Rd.VideoUtils, the session repository's data source), which no registry
// serves: the stored sessions (a) and the current user (b).
package Rd

import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session

interface VideoUtils {
    fun a(): List<Session>
    fun b(): UserId
}
