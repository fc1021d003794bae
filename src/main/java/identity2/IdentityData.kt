/*
 * Holds identity server URL, token, hash lookup settings and user consent.
 */
package identity2

data class IdentityData(
    val identityServerUrl: String?,
    val token: String?,
    val hashLookupPepper: String?,
    val hashLookupAlgorithm: List<String>,
    val userConsent: Boolean,
)
