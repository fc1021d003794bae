// Stand-in for Firebase Performance Monitoring (not served): traces are kept in the process and sent
// nowhere. Called members only: startTrace and a trace's metrics, attributes and stop.
package perf

class PerfTracer {

    /** One named trace: counters and attributes from its start until stop(). */
    class Trace internal constructor(val name: String) {
        val metrics = mutableMapOf<String, Long>()
        val attributes = mutableMapOf<String, String>()
        private val startedAt = System.nanoTime()
        var durationNanos: Long? = null
            private set

        fun incrementMetric(metricName: String, incrementBy: Long) {
            metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
        }

        fun putAttribute(attribute: String, value: String) {
            attributes[attribute] = value
        }

        fun stop() {
            if (durationNanos == null) durationNanos = System.nanoTime() - startedAt
        }
    }

    companion object {
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName)
    }
}
