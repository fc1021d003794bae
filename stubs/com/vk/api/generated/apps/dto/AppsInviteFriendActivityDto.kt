package com.vk.api.generated.apps.dto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: apps.inviteFriend sends its value. */
class AppsInviteFriendActivityDto(val value: String)
