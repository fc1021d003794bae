/*
 * Handles the broadcast fired by the lift alarm. On a background coroutine it re-posts liftable
 * active notifications and traces their count and the outcome. It sets the next alarm only when
 * something was lifted. The goAsync helper holds the broadcast open until that work ends.
 */
package ru.meltenex.sunlight.notifications.push.alarm

import perf.PerfTracer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationAlarmReceiver : BroadcastReceiver() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the shared scope, so later broadcasts
     * can still start work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        goAsync(scope) {
            liftNotifications(context)
        }
    }

    private fun liftNotifications(context: Context) {
        val trace = PerfTracer.startTrace("worker_notification_lifter")
        try {
            val lifted = NotificationsLifter.liftAll(
                context = context,
                notificationLiftCallback = {
                    trace.incrementMetric(
                        "notifications_count",
                        1
                    )
                },
            )
            // Rescheduling only after a lift ends the alarm chain once no liftable notification
            // remains.
            if (lifted) {
                NotificationsLifter.scheduleLift(context)
            }
            trace.putAttribute(
                "notifications_lifted",
                lifted.toString()
            )
        } finally {
            // Stopping in finally still records the trace when lifting throws.
            trace.stop()
        }
    }
}

// Keeps the receiver alive until the block has finished in the given scope.
private fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit,
) {
    val result = goAsync()
    coroutineScope.launch {
        try {
            block()
        } finally {
            // Finishing in finally releases the pending broadcast even when block throws.
            result.finish()
        }
    }
}
