/*
 * Loads A/B test data from the repository on the IO dispatcher. Only when the status is Success is
 * the data, which may be null, handed to the persistence store. The same wrapper goes back to the
 * caller whether the load succeeded or failed.
 */
package ru.meltenex.sunlight.abtest.domain

import dispatchers.DispatchersProvider
import ru.meltenex.sunlight.abtest.data.AbTestRepository
import ru.meltenex.sunlight.abtest.data.AbTests
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import kotlinx.coroutines.withContext

class AbTestsInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: AbTestRepository,
    private val persistenceStore: AbTestsPersistenceStore
) : AbTestInteractor {

    override suspend fun loadAbTests(): DataWrapper<AbTests> {
        return withContext(dispatchersProvider.io()) {
            // also keeps the fetched wrapper as the return value while saving is done as a side
            // step.
            repository.fetchAbTests().also {
                if (it.status == Status.Success) {
                    persistenceStore.saveAbTests(it.data)
                }
            }
        }
    }
}
