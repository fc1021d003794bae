/*
 * Preloads the video reviews feed: it marks the preloader LOADING, fetches the feed tabs, passes
 * the tabs and any mapped filters to the preloader, then loads reviews for the default tab. Every
 * outcome leaves through the PrivoFenPreloader handler as a result message plus a SUCCESS or
 * FAILURE state. When a tab comes back empty, review loading moves on through feedNext tabs. All
 * steps are sequential suspend calls, so the handler sees them in this order.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors

import ru.meltenex.sunlight.extensions.filterNonNullValues
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenResult
import ru.meltenex.sunlight.video_reviews_engine_api.data.filters.Filters
import ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState
import engine.VideoFiltersUseCase
import engine.VideoReviewsEngineInteractor
import app.filters.mapper.FiltersMapper
import video.reviews.PrivoFenLoadingData
import privofen.preload.PrivoFenPreloader

class PrivoFenPreloadingInteractorImpl(
    private val feedTabsInteractor: FeedTabsInteractor,
    private val privoFenFiltersInteractor: VideoFiltersUseCase,
    private val privoFenEngineInteractor: VideoReviewsEngineInteractor,
    private val filtersMapper: FiltersMapper,
    private val privoFenPreloadingHandler: PrivoFenPreloader
) : PrivoFenPreloadingInteractor {


    /**
     * Maps the domain filters and hands the result to the preloader as a preload request.
     */
    private suspend fun submitFilters(filters: Filters) {
        val filtersData = filtersMapper.mapFilters(filters)
        privoFenPreloadingHandler.sendPreloadRequest(filtersData)
    }

    private suspend fun loadVideos(privoFenLoadingData: PrivoFenLoadingData) {

        val data = privoFenEngineInteractor.loadPrivoFenList(privoFenLoadingData)
        when {
            data.data != null && data.status is Status.Success -> {

                val feedNext = data.data.feedNext
                when {
                    // Nothing in this tab: continue with the next feed tab
                    data.data.reviews.isEmpty() && feedNext != null -> {
                        // The next tab's URL parameters, with null values dropped, replace the
                        // current params.
                        val nextLoadingData = privoFenLoadingData.copy(
                            params = feedNext.feedUrlParams?.filterNonNullValues(),
                            feedTab = feedNext
                        )
                        // Repeats until a tab has reviews or has no feedNext; e.g. if tab A is
                        // empty and points to B, B is loaded and a success carries tab B.
                        loadVideos(nextLoadingData)
                    }
                    else -> {
                        // Also reached for an empty last tab, so an empty review list can be
                        // reported as success.
                        privoFenPreloadingHandler.sendStatus(
                            PrivoFenResult.Success(
                                data.data,
                                privoFenLoadingData.feedTab
                            )
                        )
                        privoFenPreloadingHandler.updatePreloadingState(PrivoFenPreloadingState.SUCCESS)
                    }
                }
            }
        }

        when (data.status) {
            is Status.Error -> {
                // A missing throwable or message becomes an empty string.
                privoFenPreloadingHandler.sendStatus(PrivoFenResult.Error(data.status.throwable?.message.orEmpty()))
                privoFenPreloadingHandler.updatePreloadingState(PrivoFenPreloadingState.FAILURE)
            }
            else -> {}
        }
    }

    override suspend fun init(data: PrivoFenLoadingData) {

        // Set before the network call, so it precedes every later status for this run.
        privoFenPreloadingHandler.updatePreloadingState(PrivoFenPreloadingState.LOADING)

        val result = feedTabsInteractor.fetchTabs(data.params)
        when {
            // On any failure of fetchTabs an error status is sent and the state is set to FAILURE.
            result.data != null && result.status is Status.Success -> {
                // Null when no tab has defaultTab equal to true; loading then runs with a null
                // feedTab.
                val defaultFeedTab = result.data.feeds.firstOrNull() { it.defaultTab == true }
                // Tabs and filters reach the handler before review loading starts.
                privoFenPreloadingHandler.sendReview(result.data)
                result.data.filters?.let {
                    submitFilters(it)
                }
                // Current filters replace the incoming params with built filter params unless
                // isParamsResetting is set; with no filters, the incoming params are kept.
                privoFenFiltersInteractor.filters?.let { filterParams ->
                    val filteredLoadingData = if (!filterParams.isParamsResetting) {
                        data.copy(params = filtersMapper.buildFilterParams(filterParams), feedTab = defaultFeedTab)
                    } else {
                        data.copy(feedTab = defaultFeedTab)
                    }
                    loadVideos(filteredLoadingData)
                } ?: run {
                    loadVideos(data.copy(feedTab = defaultFeedTab))
                }
            }
            else -> {
                val status = result.status
                // A non-Error status sends an empty message.
                privoFenPreloadingHandler.sendStatus(
                    PrivoFenResult.Error(if (status is Status.Error) status.throwable?.message.orEmpty() else "")
                )
                privoFenPreloadingHandler.updatePreloadingState(PrivoFenPreloadingState.FAILURE)
            }
        }
    }
}
