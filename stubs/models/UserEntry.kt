// Stand-in (stubs/) for the VK sign-in SDK's UserEntry (not served): an account the user carousel lists.
package models

import com.vk.dto.common.id.UserId

class UserEntry(val userId: UserId, val name: String)
