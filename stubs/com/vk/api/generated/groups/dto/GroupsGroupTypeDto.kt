package com.vk.api.generated.groups.dto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: a community's type, whose value GroupMapper reads. */
enum class GroupsGroupTypeDto(val value: String) {
    GROUP("group"),
    PAGE("page"),
    EVENT("event")
}
