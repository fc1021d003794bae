/*
 * Drops everything through "://" from the stored URL; null without data or URL.
 */
package identity2

fun IdentityStore.identityHost(): String? =
    getIdentityData()?.identityServerUrl?.substringAfter("://")
