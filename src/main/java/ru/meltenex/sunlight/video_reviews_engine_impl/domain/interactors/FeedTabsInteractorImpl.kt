/*
 * Fetches feed tab definitions by handing the optional URL parameters straight to the repository,
 * running the call on the IO dispatcher from the injected provider so any caller can suspend on it
 * safely.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors

import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedTabsData
import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepository
import dispatchers.DispatchersProvider

internal class FeedTabsInteractorImpl(
  private val repository: PrivoFenEngineRepository,
  private val dispatchersProvider: DispatchersProvider
) : FeedTabsInteractor {
  override suspend fun fetchTabs(tabsUrlParams: Map<String, String>?): DataWrapper<FeedTabsData> = withContext(dispatchersProvider.io()) {
    repository.loadFeedTabs(tabsUrlParams)
  }

}
