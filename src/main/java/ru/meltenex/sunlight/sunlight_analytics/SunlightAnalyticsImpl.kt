/*
 * Implements the tracker by handing each action or event to its use case in a new coroutine.
 * Callers return at once, while tracking runs on the injected dispatcher.
 */
package ru.meltenex.sunlight.sunlight_analytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.analytics.model.SunlightAnalyticsAction
import app.analytics.model.SunlightAnalyticsEvent
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.action.TrackActionUseCase
import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.TrackEventUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

internal class SunlightAnalyticsImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val trackEvent: TrackEventUseCase,
    private val trackAction: TrackActionUseCase,
    private val exceptionLogger: (Throwable) -> Unit,
) : AnalyticsTracker {

    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the scope, so later calls
     * can still launch. The failure goes to exceptionLogger instead of the thread's default
     * uncaught-exception handler.
     */
    private val coroutineContext: CoroutineContext = dispatcher +
        SupervisorJob() + ExceptionHandler2(CoroutineExceptionHandler, exceptionLogger)

    private val coroutineScope = CoroutineScope(coroutineContext)

    /**
     * Fire-and-forget: the event may not be tracked yet when this returns.
     */
    override fun trackEvent(event: SunlightAnalyticsEvent) {
        coroutineScope.launch {
            trackEvent.invoke(event)
        }
    }

    override fun trackAction(action: SunlightAnalyticsAction) {
        coroutineScope.launch {
            trackAction.invoke(action)
        }
    }
}
