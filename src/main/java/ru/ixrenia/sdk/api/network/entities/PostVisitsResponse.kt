/*
 * Response to a visit post, carrying a message and a numeric status code.
 */
package ru.ixrenia.sdk.api.network.entities

data class PostVisitsResponse(
        val message: String,
        val statusCode: Int
)
