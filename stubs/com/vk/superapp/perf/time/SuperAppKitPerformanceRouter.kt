// Stand-in for the VK mini-app SDK's timing router (com.vk.superapp.perf.time.SuperAppKitPerformanceRouter),
// which no registry serves: each tracker measures the time from begin() to end() and logs it.
package com.vk.superapp.perf.time

import android.content.Context
import android.os.SystemClock
import com.vk.superapp.core.utils.VKCLogger

object SuperAppKitPerformanceRouter {
    private val initTracker = TimeTracker("init")
    private val fastLoginTracker = TimeTracker("fast_login")

    fun initTimeTracker(): TimeTracker = initTracker

    fun fastLoginTracker(): TimeTracker = fastLoginTracker

    class TimeTracker(private val name: String) {
        @Volatile
        private var startedAt = -1L

        fun begin() {
            startedAt = SystemClock.elapsedRealtime()
        }

        /** Logs the time since begin(); without a begin() there is nothing to log. */
        fun end(context: Context) {
            val start = startedAt
            if (start < 0) return
            startedAt = -1L
            VKCLogger.d("${context.packageName}: $name took ${SystemClock.elapsedRealtime() - start} ms")
        }
    }
}
