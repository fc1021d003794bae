package privofen

import app.di.registry.BaseFeature
import privofen.preloading.EventBus
import videoreviewsloading.PrivoFenLoadingScheduler

/** The video reviews engine as other features see it: its preloading state and its loader. */
interface PrivoFenEngineApi : BaseFeature {
    fun getEventBus(): EventBus

    fun getErrorReporter(): PrivoFenLoadingScheduler
}
