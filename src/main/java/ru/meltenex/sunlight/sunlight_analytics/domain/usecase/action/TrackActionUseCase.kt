/*
 * Records a user action: the action is mapped to a key-value map, enriched, written to local
 * storage, and then the end-session use case is executed, all in that order on the injected
 * dispatcher.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.action

import app.analytics.model.AnalyticsAction
import analytics.storage.AnalyticsEventStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.ActionMapper
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EndSessionUseCase
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase

internal class TrackActionUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val enrichEventUseCase: EnrichEventUseCase,
    private val actionToAnalyticsMapMapper: ActionMapper,
    private val localRepository: AnalyticsEventStorage,
    private val startSynchronization: EndSessionUseCase

) {
    suspend operator fun invoke(
        action: AnalyticsAction
    ) {
        withContext(dispatcher) {
            // toMutableMap builds a new map, so enrichment can add entries without changing the
            // map the mapper returned.
            val actionMap = actionToAnalyticsMapMapper.toMap(action).toMutableMap()
            enrichEventUseCase(actionMap)
            localRepository.insertEvent(actionMap)
            startSynchronization.execute()
        }
    }
}
