package privofen

import app.di.registry.BaseFeature
import app.filter.FilterParamsMapper
import engine.VideoFiltersUseCase
import engine.VideoReviewsEngineInteractor
import privofen.preloading.EventBus
import videoreviewsloading.PrivoFenLoadingScheduler

/** The video reviews engine as other features see it: its preloading state and its loader. */
interface PrivoFenEngineApi : BaseFeature {
    fun getEventBus(): EventBus

    fun getErrorReporter(): PrivoFenLoadingScheduler

    /** The feed's loader, its filters and their mapper, as the review feed's component reads them. */
    fun getInteractor(): VideoReviewsEngineInteractor

    fun getFiltersUseCase(): VideoFiltersUseCase

    fun getFilterParamsMapper(): FilterParamsMapper
}
