/*
 * Wraps named PropertyData entries and exposes only those still fresh. Freshness is checked
 * against the clock on every call, so results can shrink over time.
 */
package user.properties

class SigmaUserProperties internal constructor(private val properties: Map<String, PropertyData>) {


    fun getFreshProperties(): Map<String, PropertyData> {
        // Returns a new map, so stale entries are dropped from the result but kept in the wrapped
        // map.
        return properties
            .filter { it.value.isFresh() }
            .toMap()
    }

    fun getFreshValues(): Map<String, String> {
        // LinkedHashMap keeps the source map's iteration order.
        val values = LinkedHashMap<String, String>()
        for ((key, value) in properties) {
            if (value.isFresh()) {
                values[key] = value.propertyValue
            }
        }
        return values
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigmaUserProperties) return false

        // Equality compares the whole map, stale entries included.
        if (properties != other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }

    override fun toString(): String {
        return "SigmaUserProperties(properties=$properties)"
    }
}
