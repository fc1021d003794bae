/*
 * Declares a component that injects an EventsCleanupWorker; its Factory builds it from
 * CleanupWorkerDependencies.
 */
package analytics.workers

import ru.meltenex.sunlight.sunlight_analytics.work.EventsCleanupWorker

interface CleanupWorkerComponent {

    fun inject(worker: EventsCleanupWorker)

    interface Factory {
        fun create(
            dependencies: CleanupWorkerDependencies
        ): CleanupWorkerComponent
    }
}
