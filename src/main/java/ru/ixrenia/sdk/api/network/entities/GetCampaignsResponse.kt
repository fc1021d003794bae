/*
 * Wraps the campaign list that Gson reads from a top-level data key.
 */
package ru.ixrenia.sdk.api.network.entities

data class GetCampaignsResponse(val data: List<Campaign>)
