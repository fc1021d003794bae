/*
 * Ends a session by updating the session tracker and then scheduling the events sender worker, in
 * that order, each time execute is called.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase

import ru.meltenex.sunlight.sunlight_analytics.work.EventsSenderWorkerStarter
import session2.SessionTracker

internal class EndSessionUseCase(
    private val eventsSenderWorkerStarter: EventsSenderWorkerStarter,
    private val sessionController: SessionTracker
) {

    fun execute() {
        sessionController.updateSession()
        eventsSenderWorkerStarter.schedule()
    }
}
