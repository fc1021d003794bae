/*
 * Injects a CleanStaleEventsUseCase into an EventsCleanupWorker by writing it straight into the
 * worker's cleanStaleEvents field.
 */
package ru.meltenex.sunlight.sunlight_analytics.work;

import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.CleanStaleEventsUseCase;

public final class EventsCleanupWorkerInjector {
    public static void injectCleanupUseCase(EventsCleanupWorker instance, CleanStaleEventsUseCase cleanStaleEventsUseCase) {
        instance.cleanStaleEvents = cleanStaleEventsUseCase;
    }
}
