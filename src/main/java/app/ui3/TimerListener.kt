/*
 * Callbacks that CountdownTimer uses for each formatted tick and for completion.
 */
package app.ui3

interface TimerListener {
    fun showTime(timerValue: String)
    fun onFinished()
}
