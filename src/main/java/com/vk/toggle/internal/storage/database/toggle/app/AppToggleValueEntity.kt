/*
 * Data holder pairing an id with toggleValue, which, typed Nothing?, is always null.
 */
package com.vk.toggle.internal.storage.database.toggle.app

data class AppToggleValueEntity(
    val id: Long,
    val toggleValue: Nothing?
) {
    companion object
}
