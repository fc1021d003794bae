/*
 * Response wrapper whose data field carries the Answer returned after posting answers.
 */
package ru.ixrenia.sdk.api.network.entities

data class PostCampaignAnswersResponse(
        val data: Answer
)
