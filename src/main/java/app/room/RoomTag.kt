/*
 * Pairs a room tag name with an optional numeric order; both fields are private.
 */
package app.room

data class RoomTag(
    private val name: String,
    private val order: Double?
) {
    companion object
}
