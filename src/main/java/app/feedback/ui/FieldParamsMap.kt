/*
 * Holds FeedbackProperties pairs in insertion order. Re-adding a key replaces its value but keeps
 * its position.
 */
package app.feedback.ui

import java.util.LinkedHashMap

class FieldParamsMap : FeedbackProperties {

    private val pagesByCampaign = linkedMapOf<String, String>()

    /**
     * Returns the live map, not a copy.
     */
    override fun pagesByCampaign(): LinkedHashMap<String, String> {
        return pagesByCampaign
    }

    override fun add(key: String, value: String) {
        pagesByCampaign[key] = value
    }

    override fun clear() {
        pagesByCampaign.clear()
    }
}
