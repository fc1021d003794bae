/*
 * Wraps the platform name; compared by value as a data class.
 */
package com.vk.stat.utils

data class Platform(
    val value: String
)
