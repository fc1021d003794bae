package ru.ixrenia.sdk.api.network.entities

/**
 * A feedback campaign: its pages, the events that start it, its look, and its own start delay in
 * seconds (null: the SDK default), the rules of its page flow, its form (popup or bottom sheet) and the seconds after which its last
 * page closes by itself (0: never), and whether the form shows the service logo.
 */
data class Campaign(
    val campaignId: Int,
    val projectId: Int,
    val targeting: List<Targeting>,
    val pages: List<Page>,
    var design: Design,
    val campaignDelayTimer: Int?,
    val transforms: Array<Transforms>? = null,
    val type: CampaignType = CampaignType.POPUP,
    val autoclose: Int = 0,
    val showCopyright: Boolean? = null
)
