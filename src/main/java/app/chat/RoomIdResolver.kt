/*
 * Derives a non-null room id String from a customer id that may be null.
 */
package app.chat

public interface RoomIdResolver {
    public fun buildRoomId(customerId: String?): String
}
