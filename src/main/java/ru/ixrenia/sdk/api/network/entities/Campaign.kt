package ru.ixrenia.sdk.api.network.entities

/**
 * A feedback campaign: its pages, the events that start it, its look, and its own start delay in
 * seconds (null: the SDK default), and the rules of its page flow.
 */
data class Campaign(
    val campaignId: Int,
    val projectId: Int,
    val targeting: List<Targeting>,
    val pages: List<Page>,
    val design: Design,
    val campaignDelayTimer: Int?,
    val transforms: Array<Transforms>? = null
)
