/*
 * Implements the chat list repository by calling the api and turning its raw result into a
 * DataWrapper through the converter.
 */
package ru.meltenex.sunlight.chat_list_impl.data

import dating.banner.BradaTroApi
import app.dating4.BradaTroResponse
import ru.meltenex.sunlight.chat_list_impl.domain.ChatListRepository
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class ChatListRepositoryImpl(
    private val api: BradaTroApi,
    private val converter: HttpResultToDataWrapperConverter
) : ChatListRepository {

    override suspend fun getBradaTro(): DataWrapper<BradaTroResponse> {
        // The api call finishes first; the converter then receives its result as is.
        return converter.convertBaseResponse(api.getBradaTro())
    }
}
