/*
 * Loads the response by running the repository call on the io dispatcher from DispatchersProvider.
 */
package ru.meltenex.sunlight.chat_list_impl.domain

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.dating4.BradaTroResponse
import ru.meltenex.sunlight.network.model.DataWrapper

class LoadBradaTroInteractorImpl(
    private val repository: ChatListRepository,
    private val dispatchersProvider: DispatchersProvider
) : LoadBradaTroInteractor {

    override suspend fun loadBradaTro(): DataWrapper<BradaTroResponse> {
        // withContext resumes on the caller's dispatcher once the call returns and passes its
        // DataWrapper through unchanged.
        return withContext(dispatchersProvider.io()) { repository.getBradaTro() }
    }
}
