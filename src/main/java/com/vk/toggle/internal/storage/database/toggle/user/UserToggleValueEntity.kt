/*
 * Data holder of an id plus toggleValue, whose Nothing? type allows only null.
 */
package com.vk.toggle.internal.storage.database.toggle.user

data class UserToggleValueEntity(
    val id: Long,
    val toggleValue: Nothing?
) {
    companion object
}
