/*
 * Supplies the three server URLs: AppUrlRepository lists primary and secondary, and uses fallback
 * as the default.
 */
package app.url

interface AppUrlsConfig {
    val primaryUrl: String
    val fallbackUrl: String
    val secondaryUrl: String
}
