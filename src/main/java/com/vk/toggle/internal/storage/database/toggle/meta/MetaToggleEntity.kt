/*
 * Data holder of an id and a toggleValue that, typed Nothing?, is always null.
 */
package com.vk.toggle.internal.storage.database.toggle.meta

data class MetaToggleEntity(
    val id: Long,
    val toggleValue: Nothing?
) {
    companion object
}
