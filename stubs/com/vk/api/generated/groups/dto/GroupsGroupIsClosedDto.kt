package com.vk.api.generated.groups.dto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: whether a community is open, closed or private, whose value GroupMapper reads. */
enum class GroupsGroupIsClosedDto(val value: Int) {
    OPEN(0),
    CLOSED(1),
    PRIVATE(2)
}
