/*
 * Process-wide singleton holding one nullable string that callers may overwrite.
 */
package config

object SharedConfig {
    private var sharedValue: String? = null

    fun setSharedValue(value: String?) {
        sharedValue = value
    }
}
