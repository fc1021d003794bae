/*
 * Request body for recording a campaign visit; the secondary constructor fills uid from
 * UiUtils.deviceId, so callers pass only the campaign id.
 */
package ru.ixrenia.sdk.api.network.entities

import app.feedback.ui.UiUtils

data class PostVisitsRequest(
    var uid: String,
    var campaignId: Int
) {
    constructor(campaignId: Int) : this(
        uid = UiUtils.deviceId,
        campaignId = campaignId
    )
}
