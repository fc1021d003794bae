package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import dispatchers.DispatchersProvider
import app.filter.FilterParamsMapper
import app.filters.FilterParams
import app.filters.FiltersContentUi
import app.filters.FiltersData
import engine.VideoFiltersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.PairFactory
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.data.PrivoFenListDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FiltersMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import review.feed.FeedRequest

/**
 * Реализация делегата фильтров видео-обзоров.
 * Занимается хранением состояния фильтров, применением их к репозиторию
 * и сообщением в [PrivoFenListDelegate] о необходимости сбросить или применить фильтры.
 */
internal class PrivoFenFiltersDelegateImpl(
    private val mutableVideoReviewEffectFlow: MutableSharedFlow<VideoReviewAction>,
    private val filtersMapper: FilterParamsMapper,
    private val filtersRepository: VideoFiltersUseCase,
    private val filtersContentUpdateMapper: FiltersMapper,
    dispatchersProvider: DispatchersProvider,
) : CardStackViewDelegate {


    /** Исходные фильтры; требуются для возможности полного сброса. */
    var defaultFilters: FiltersContentUi? = null
        private set

    /** Делегат списка видео-обзоров. */
    internal var privoFenListDelegate: PrivoFenListDelegate? = null

    /** Имя параметра, передаваемого со значением `true` при отмене фильтров. */
    private var filtersQuery: String? = null

    /** Область корутин делегата; отменяется в [onCleared]. */
    private val coroutineScope = CoroutineScope(dispatchersProvider.background() + SupervisorJob())

    // ---------- StateFlow структуры ----------
    /** Текущее состояние фильтров. Если `null` — фильтры ещё не получены. */
    private val selectedFiltersState =
        MutableStateFlow<FiltersContentUi?>(null)

    private val selectedFiltersFlow: StateFlow<FiltersContentUi?> = selectedFiltersState.asStateFlow()

    /** `true` после применения фильтров, `false` после их сброса. */
    private val filtersLoadingState = MutableStateFlow(false)
    private val filtersLoadingFlow: StateFlow<Boolean> = filtersLoadingState.asStateFlow()

    override fun observeFiltersEnabled(): Flow<Boolean> = filtersLoadingFlow

    override fun getFiltersContentUi(): FiltersContentUi? = selectedFiltersState.value

    override fun getFiltersContentUiState(): StateFlow<FiltersContentUi?> = selectedFiltersFlow

    // ---------- Внутренние методы ----------
    /**
     * Применяет пользовательские [filterParams] к текущему состоянию [selectedFiltersState],
     * а также уведомляет и сообщает [PrivoFenListDelegate] о необходимости
     * перезагрузить с новыми фильтрами.
     */
    private fun applyFilters(filterParams: FilterParams) {
        // Runs on the delegate scope, so it returns before the state changes; once onCleared has
        // cancelled the scope nothing is applied.
        coroutineScope.launch {
            // When setFilters has not run yet, the state is null and the whole apply is skipped,
            // including the back press and the list update.
            selectedFiltersState.value?.also { originalFilters ->
                mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleBackPress)
                filtersLoadingState.emit(true)
                // The mapper works from the current selection, not from defaultFilters, so
                // successive applies build on each other.
                selectedFiltersState.value =
                    filtersContentUpdateMapper.applyFilters(originalFilters, filterParams)
                // Skipped silently until attach has supplied the list delegate.
                privoFenListDelegate?.setUrlParams(filtersMapper.buildFilterParams(filterParams))
            }
        }
    }

    /**
     * Сбрасывает фильтры к исходным и передаёт в [PrivoFenListDelegate]
     * параметры без пользовательских фильтров.
     */
    private fun cancelFilters() {
        coroutineScope.launch {
            resetFilters()
            val params: Map<String, String> =
                filtersQuery?.let { mapOf(PairFactory.create(it, "true")) } ?: emptyMap()
            privoFenListDelegate?.setUrlParams(params)
        }
    }

    /** Возвращает исходные фильтры и очищает сохранённые параметры фильтров. */
    internal suspend fun resetFilters() {
        // The effect is emitted before the state changes, so the back press is handled before the
        // filters revert.
        mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleBackPress)
        filtersLoadingState.emit(false)
        // When defaultFilters is null, the current selection is left as it is; the saved params
        // are still cleared.
        defaultFilters?.also { originalFilters ->
            selectedFiltersState.value = originalFilters
        }
        filtersRepository.clearFilters()
    }

    /**
     * Подписывается на [PrivoFenListDelegate.observeFiltersReset]
     * для сброса фильтров по сигналу списка.
     */
    private fun subscribeResetFilters() {
        coroutineScope.launch {
            // A null list delegate yields no flow, so the collecting coroutine ends at once;
            // attach must set the delegate first.
            privoFenListDelegate?.resetFilters?.collect(ResetFlagCollector(this@PrivoFenFiltersDelegateImpl))
        }
    }

    // ---------- CardStackViewDelegate ----------
    override fun setPrivoFen(privoFenListDelegate: PrivoFenListDelegate, videoReviewNavModel: FeedRequest) {
        this.privoFenListDelegate = privoFenListDelegate
        subscribeResetFilters()
    }

    override fun setFiltersData(filters: FiltersData) {
        // The same value becomes both the default and the selection, so a reset right after this
        // call changes nothing.
        filtersQuery = filters.skipFiltersParamName
        defaultFilters = filters.filtersContentUi
        selectedFiltersState.value = filters.filtersContentUi
    }

    override fun setFilterParams(filterParams: FilterParams) {
        when {
            // A non-resetting change is persisted before it is applied, and this happens even when
            // no filters have been set yet.
            filterParams.isParamsResetting.not() -> {
                filtersRepository.saveFilters(filterParams)
                applyFilters(filterParams)
            }

            // A reset request while the selection already equals the defaults is ignored and does
            // not reload the list.
            selectedFiltersState.value != defaultFilters -> cancelFilters()
        }
    }

    override fun clearFilters() {
        coroutineScope.cancel()
    }
}
