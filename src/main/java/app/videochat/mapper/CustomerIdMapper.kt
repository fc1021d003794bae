package app.videochat.mapper

import messaging.format.SenderIdResolver

/**
 * The customer id in a chat user id: the engine invites "@<customerId>:<server>", so the id is what stands
 * between the '@' and the server part.
 */
class CustomerIdMapper : SenderIdResolver {

    override fun resolve(senderId: String): String = senderId.removePrefix("@").substringBefore(':')
}
