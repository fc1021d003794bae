/*
 * Immutable record of one named feature flag with an enabled state and an optional value.
 */
package app.profile

data class AccountAnonymousFeature(
    private val name: String,
    private val enabled: Boolean,
    private val value: String?
) {
    fun isEnabled(): Boolean = enabled
    fun getName(): String = name
    fun getValue(): String? = value

    companion object
}
