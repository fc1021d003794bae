/*
 * Response to a screenshot upload, carrying only a status string.
 */
package ru.ixrenia.sdk.api.network.entities

data class PostScreenshotResponse(
        val status: String
)
