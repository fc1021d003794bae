/*
 * A property value stamped with its creation time, which defaults to construction. It counts as
 * fresh for 24 hours. A timestamp in the future gives a negative age and so also counts as fresh.
 */
package user.properties

import kotlin.time.Duration.Companion.hours

class PropertyData(val propertyValue: String, private val dateCreatedMillis: Long = System.currentTimeMillis()) {
    // True while the value is younger than 24 hours
    fun isFresh() = (System.currentTimeMillis() - dateCreatedMillis) < 24.hours.inWholeMilliseconds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyData) return false

        if (propertyValue != other.propertyValue) return false
        // Timestamps take part in equality, so the same value created a millisecond apart is
        // unequal.
        if (dateCreatedMillis != other.dateCreatedMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = propertyValue.hashCode()
        result = 31 * result + dateCreatedMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "PropertyData(propertyValue=$propertyValue, dateCreatedMillis=$dateCreatedMillis)"
    }
}
