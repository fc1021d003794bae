/*
 * Converts each held parameter map into a Bundle, in order; empty gives empty.
 */
package app.analytics5

import android.os.Bundle
import session.toBundle

data class AnalyticsListHolder(
    var items: List<Map<String, Any>>
) {
    fun toBundles(): Array<Bundle> {
        return items
            .map { it.toBundle() }
            .toTypedArray()
    }
}
