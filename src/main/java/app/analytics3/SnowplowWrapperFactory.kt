/*
 * Creates SnowplowWrapper instances with the parent isEnabled flag set to true.
 */
package app.analytics3

class SnowplowWrapperFactory {
    fun create(): SnowplowWrapper = SnowplowWrapper(isEnabled = true)
}
