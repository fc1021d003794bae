/*
 * Builds a customer verification redirect URL under the Retrofit base URL. Ids containing '@' or
 * ':' are resolved through the SenderIdResolver first.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatUrlBuilder
import messaging.format.SenderIdResolver
import retrofit2.Retrofit

class VerificationUrlProvider(
    retrofit: Retrofit, private val customerIdFromChatIdMapper: SenderIdResolver
) : ChatUrlBuilder {

    private val baseUrl = retrofit.baseUrl().toString()

    override fun buildChatUrl(customerId: String?): String {
        return customerId?.let {
            // Example: id "42" gives "<base>v6/customers/42/verification/redirect/". A null id
            // gives an empty string.
            val customerIdInternal = if (it.contains('@') || it.contains(':')) {
                customerIdFromChatIdMapper.resolve(it)
            } else {
                it
            }
            "${baseUrl}v6/customers/$customerIdInternal/verification/redirect/"
        } ?: ""
    }

    companion object
}
