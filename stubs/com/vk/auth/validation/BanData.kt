// Stand-in (stubs/): the VK sign-in library's data of a banned account's screen (not in the first commit).
package com.vk.auth.validation

import com.vk.auth.main.AuthMetaInfo
import com.vk.superapp.core.api.models.BanInfo

data class BanData(val banInfo: BanInfo, val authMetaInfo: AuthMetaInfo)
