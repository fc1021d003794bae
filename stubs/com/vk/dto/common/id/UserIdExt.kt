// Stand-in for the VK SDK's UserId helpers (not served): an id is empty when it names no user.
package com.vk.dto.common.id

fun UserId.isEmpty(): Boolean = !isValid()

val UserId.isValid: Boolean
    get() = isValid()
