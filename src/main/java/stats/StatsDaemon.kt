/*
 * Contract for a daemon that is started once and schedules the stats tasks submitted to it.
 */
package stats

internal interface StatsDaemon {
	fun submit(task: StatsTask)
	val isStarted: Boolean
	fun start()
}
