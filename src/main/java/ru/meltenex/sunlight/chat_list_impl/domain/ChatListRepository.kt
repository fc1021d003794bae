/*
 * Suspending data source that the interactor calls for the wrapped BradaTroResponse.
 */
package ru.meltenex.sunlight.chat_list_impl.domain

import app.dating4.BradaTroResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface ChatListRepository {

    suspend fun getBradaTro(): DataWrapper<BradaTroResponse>
}
