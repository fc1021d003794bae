/*
 * Pairs each debug-stats key with the lowercase event name it carries.
 */
package com.vk.stat.sak.model

enum class DebugStatsEventKey(val eventName: String) {
    SUPERAPPKIT_CRASHES("superappkit_crashes"),
    SUPERAPPKIT_INIT_TIME("superappkit_init_time"),
    SUPERAPPKIT_WIDGET_PERF("superappkit_widget_perf"),
    SUPERAPPKIT_SILENT_AUTH("superappkit_silent_auth")
}
