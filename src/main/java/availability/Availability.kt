/*
 * Either available, or unavailable with an error title and message.
 */
package availability

sealed interface Availability {
    object Available : Availability
    data class AvailabilityError(val title: String, val message: String) : Availability
}
