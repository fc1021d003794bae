/*
 * Builds a customer avatar redirect URL under the Retrofit base URL. Ids containing '@' or ':' are
 * first resolved through the SenderIdResolver, and other ids are used as given.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.RoomIdResolver
import messaging.format.SenderIdResolver
import retrofit2.Retrofit

class CustomerAvatarUrlProvider(
    retrofit: Retrofit, private val customerIdFromChatIdMapper: SenderIdResolver
) : RoomIdResolver {

    private val baseUrl = retrofit.baseUrl().toString()

    override fun buildRoomId(customerId: String?): String {
        return customerId?.let {
            // Example: id "42" has neither character, so the result is
            // "<base>v6/customers/42/avatar/redirect/". A null id gives an empty string instead of
            // a URL.
            val customerIdInternal = if (it.contains('@') || it.contains(':')) {
                customerIdFromChatIdMapper.resolve(it)
            } else {
                it
            }
            "${baseUrl}v6/customers/$customerIdInternal/avatar/redirect/"
        } ?: ""
    }

    companion object
}
