/*
 * Keeps a coroutine dispatcher and an event-enrichment use case as private constructor state; the
 * class body declares no members.
 */
package app.analytics.factory

import kotlinx.coroutines.CoroutineDispatcher
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.EnrichEventUseCase

class SessionEventEnricher(
    private val dispatcher: CoroutineDispatcher,
    private val enrichEventUseCase: EnrichEventUseCase
) {

}
