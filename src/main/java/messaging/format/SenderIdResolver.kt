/*
 * Declares mapping of a sender id String to a resolved String.
 */
package messaging.format

interface SenderIdResolver {
    fun resolve(senderId: String): String
}
