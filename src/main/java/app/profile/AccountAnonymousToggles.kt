/*
 * Holds a version number together with its list of anonymous feature flags.
 */
package app.profile

data class AccountAnonymousToggles(
    private val version: Int,
    private val toggles: List<AccountAnonymousFeature>
) {
    fun getToggles(): List<AccountAnonymousFeature> = toggles

    companion object
}
