/*
 * Loads a tab's data through a TabDataSource on the IO dispatcher, then maps the response into the
 * domain Fenbefen while keeping the wrapper's status.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.di.instance.FenbefenMapper
import ru.meltenex.sunlight.network.model.DataWrapper
import app.fenbefen.Fenbefen
import tabs.TabDataSource

class GetFenbefenInteractorImpl(
    private val repository: TabDataSource,
    private val dispatchersProvider: DispatchersProvider,
    private val mapper: FenbefenMapper
): GetFenbefenInteractor {

    override suspend fun load(tab: String, urlParams: Map<String, String>?): DataWrapper<Fenbefen> {
        // Only the repository call runs on the IO dispatcher, and the mapping below runs back on
        // the caller's context.
        val fenbefenDto = withContext(dispatchersProvider.io()) {
            repository.getFenbefen(tab, urlParams)
        }
        return DataWrapper(
            status = fenbefenDto.status,
            data = fenbefenDto.data?.let { mapper.mapFenbefen(it) }
        )
    }
}
