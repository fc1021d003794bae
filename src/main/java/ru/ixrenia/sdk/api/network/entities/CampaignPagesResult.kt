/*
 * Gathers the page results one campaign run produced, along with its ids, a client-side creation
 * time and optional properties. Pages are added one at a time through append, and getScreenshots
 * then pulls screenshot paths out of the pages. Equality and hashing compare the pages array by
 * contents.
 */
package ru.ixrenia.sdk.api.network.entities

import org.joda.time.DateTime
import utils.generate
import kotlin.random.Random

data class CampaignPagesResult(
    var campaignId: Int,
    val projectId: Int,
    var createdAtClient: DateTime = DateTime.now(),
    var pages: Array<PageResult> = arrayOf(),
    var properties: Any? = null
) {
    /**
     * Only the two ids come from the campaign; the time is set to now, pages start empty and
     * properties start null.
     */
    constructor(campaign: Campaign): this(
        campaignId = campaign.campaignId,
        projectId = campaign.projectId,
    )

    /**
     * Each call copies the whole array into a new one that is one element longer, then swaps the
     * reference.
     */
    fun append(pageResult: PageResult) {
        val mutableList = pages.toMutableList()
        mutableList.add(pageResult)
        pages = mutableList.toTypedArray()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignPagesResult) return false

        if (campaignId != other.campaignId) return false
        if (projectId != other.projectId) return false
        if (createdAtClient != other.createdAtClient) return false
        // Arrays compare by contents here, so two results with equal page contents are equal,
        // matching hashCode, which hashes contents.
        if (!pages.contentEquals(other.pages)) return false
        if (properties != other.properties) return false

        return true
    }

    /**
     * Each path in every SCREENSHOT field gets an id from Random.generate(), and the field's value
     * is overwritten with those ids. A second call would therefore read ids as paths.
     */
    fun getScreenshots(): Array<ScreenshotResult> {
        var screenshots = mutableListOf<ScreenshotResult>()
        pages.forEach { pageResult ->
            pageResult.fields.forEach {  fieldResult ->
                if (fieldResult.type == FieldType.SCREENSHOT) {
                    // Ids keep the order of the paths, so the field's new value lines up with the
                    // returned screenshots.
                    val ids = mutableListOf<String>()
                    ((fieldResult as FieldResult<*>).value as Array<String>?)?.forEach { path ->
                        val id = Random.generate()
                        screenshots.add(
                            ScreenshotResult(id, path)
                        )
                        ids.add(id)
                    }
                    // A null value leaves ids empty, so the field becomes an empty array.
                    fieldResult.setFieldValue(ids.toTypedArray())
                }
            }
        }
        return screenshots.toTypedArray()
    }

    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + createdAtClient.hashCode()
        // Uses contentHashCode to match the contentEquals check in equals.
        result = 31 * result + pages.contentHashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }
}
