/*
 * Request body for posting a campaign's answers: device id, campaign id, client creation time,
 * page results, device info and optional properties.
 */
package ru.ixrenia.sdk.api.network.entities

import app.feedback.ui.UiUtils
import org.joda.time.DateTime

data class PostCampaignAnswersRequest(
        var uid: String,
        var campaignId: Int,
        var createdAtClient: DateTime,
        var pages: Array<PageResult>,
        val info: DeviceInfo,
        var properties: Any? = null,
) {
    /**
     * Builds the body from collected page results, reading the device id and device info at
     * construction time rather than from the result.
     */
    constructor(pagesResult: CampaignPagesResult) : this(
            uid = UiUtils.deviceId,
            campaignId = pagesResult.campaignId,
            createdAtClient = pagesResult.createdAtClient,
            pages = pagesResult.pages,
            info = DeviceInfo.get(),
            properties = pagesResult.properties,
    )
}
