/*
 * Pairs an event's data string with the platform it belongs to.
 */
package com.vk.stat.utils

data class EventData(
    val data: String,
    val platform: Platform
)
