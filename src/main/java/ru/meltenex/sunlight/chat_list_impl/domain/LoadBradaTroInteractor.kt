/*
 * Domain entry point that callers use to load the wrapped BradaTroResponse.
 */
package ru.meltenex.sunlight.chat_list_impl.domain

import app.dating4.BradaTroResponse
import ru.meltenex.sunlight.network.model.DataWrapper

interface LoadBradaTroInteractor {

    suspend fun loadBradaTro(): DataWrapper<BradaTroResponse>
}
