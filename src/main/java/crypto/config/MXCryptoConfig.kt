/*
 * Crypto settings for invited members and room key requests, all defaulting to true.
 */
package crypto.config

data class MXCryptoConfig(
    val enableEncryptionForInvitedMembers: Boolean = true,
    private val discardRoomKeyRequestsFromUntrustedDevices: Boolean = true,
    val limitRoomKeyRequestsToMyDevices: Boolean = true
)
