/*
 * Creates the send thread on start, then attaches each task from the initial list to it and
 * schedules it after its own delay.
 */
package stats

internal class StatsSendDaemon(private val tasks: ArrayList<StatsTask>) : StatsDaemon {

	private var thread: SendThread? = null

	override val isStarted: Boolean
		get() = thread != null

	override fun start() {
		// A second start throws instead of creating another thread.
		if (isStarted) {
			throw IllegalStateException("SendDaemon is already started")
		}
		thread = SendThread("VKStatsSendThread", Thread.NORM_PRIORITY)
		for (task in tasks) {
			submit(task)
		}
	}

	override fun submit(task: StatsTask) {
		// Before start the thread is null, so the task's reschedule posts nothing.
		task.setThread(thread)
		task.reschedule()
	}
}
