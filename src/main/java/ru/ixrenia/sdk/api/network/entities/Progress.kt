package ru.ixrenia.sdk.api.network.entities

import R6.c_2

/**
 * The annotation fixes the serialized key as "enabled".
 */
data class Progress(
        @c_2("enabled")
        val enabled: Boolean
)
