/*
 * Base runnable holding the importance flag, the sender and the delay, where reschedule posts the
 * task to its thread after that delay.
 */
package stats

abstract class StatsTask(val important: Boolean, private val delayMs: Long, val sender: (Boolean) -> Unit) : Runnable {
    private var thread: SendThread? = null
    fun reschedule() {
        // Does nothing while no thread is set.
        thread?.post(this, delayMs)
    }

    fun setThread(thread: SendThread?) {
        this.thread = thread
    }
}
