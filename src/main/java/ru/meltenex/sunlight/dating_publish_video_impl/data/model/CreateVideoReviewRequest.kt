package ru.meltenex.sunlight.dating_publish_video_impl.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing the request body for creating a video review.
 *
 * @property text The text of the video review.
 * @property products List of products attached to the review.
 */
data class CreateVideoReviewRequest(
    @SerializedName("text") val text: String,
    @SerializedName("products") val products: List<Any> = emptyList()
) : Serializable
