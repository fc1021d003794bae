/*
 * Declares a component that injects an EventsSenderWorker; its Factory builds it from
 * SenderWorkerDependencies.
 */
package analytics.workers

import ru.meltenex.sunlight.sunlight_analytics.work.EventsSenderWorker

interface SenderWorkerComponent {

    fun inject(worker: EventsSenderWorker)

    interface Factory {
        fun create(
            dependencies: SenderWorkerDependencies
        ): SenderWorkerComponent
    }
}
