// Stand-in for VK's statistics library (com.vk.stat.Stat), which no registry serves: an analytics service,
// not rebuilt; here the clock that the registration funnels time the form's elements with, and the
// settings and event filter that the sign-in core's start hands it (kept, nothing is sent).
package com.vk.stat

import android.content.Context
import app.util2.Clock
import com.vk.api.sdk.VKApiConfig
import com.vk.stat.utils.EventDataGenerator
import com.vk.stat.utils.EventFilter
import com.vk.stat.utils.StatEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object Stat {
    private val clock = Clock()

    @Volatile
    var settings: Settings? = null
        private set

    @Volatile
    var eventFilter: EventFilter? = null
        private set

    fun getClock(): Clock = clock

    private val initialization = CountDownLatch(1)

    fun init(context: Context, settings: Settings, apiConfigProvider: () -> VKApiConfig) {
        this.settings = settings
        initialization.countDown()
    }

    fun isInitialized(): Boolean = settings != null

    /** Waits at most the given time for init; true when it has run. */
    fun awaitInitialization(timeOut: Long, timeUnit: TimeUnit): Boolean = initialization.await(timeOut, timeUnit)

    fun setEventFilter(filter: EventFilter) {
        eventFilter = filter
    }

    class Settings(
        val eventGenerator: EventDataGenerator,
        val environments: List<StatEnvironment>,
        val defaultValuesProvider: () -> Map<String, String>,
        val eventSender: Any?,
        val warningLogger: (Any) -> Unit,
    ) {
        var isLoggingEnabled = false
            private set

        fun enableLogging() {
            isLoggingEnabled = true
        }
    }
}
