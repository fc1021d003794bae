/*
 * Holds an on/off flag and a set of API method names; getDefault returns one shared instance that
 * is disabled with an empty set.
 */
package app.owner

data class XOwnerConfig(
    val isEnabled: Boolean,
    val apiMethods: Set<String>,
) {
    companion object {
        fun getDefault(): XOwnerConfig = DEFAULT

        private val DEFAULT = XOwnerConfig(
            isEnabled = false,
            apiMethods = emptySet(),
        )
    }
}
