// Stand-in (stubs/): the VK sign-in library's data of a deactivated account's passport page (not in the first commit).
package com.vk.auth.validation

import auth.models.AuthCredentials
import com.vk.auth.main.AuthMetaInfo

data class PassportData(val accessToken: String?, val authCredentials: AuthCredentials?, val authMetaInfo: AuthMetaInfo)
