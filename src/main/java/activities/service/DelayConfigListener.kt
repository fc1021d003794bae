/*
 * Single-method callback for a delay configuration value that may be null; usable as a lambda.
 */
package activities.service

fun interface DelayConfigListener {

    fun onDelayConfigChanged(delayConfig: Int?)

}
