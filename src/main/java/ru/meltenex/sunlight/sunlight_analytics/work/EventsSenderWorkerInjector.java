/*
 * Injects a SendEventsUseCase into an EventsSenderWorker by assigning it to the worker's
 * sendEvents field.
 */
package ru.meltenex.sunlight.sunlight_analytics.work;

import ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event.SendEventsUseCase;

public final class EventsSenderWorkerInjector {
    public static void injectSendUseCase(EventsSenderWorker instance, SendEventsUseCase sendEventsUseCase) {
        instance.sendEvents = sendEventsUseCase;
    }
}
