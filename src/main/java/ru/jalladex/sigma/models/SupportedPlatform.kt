/*
 * Lists accepted platform names and checks strings against them without regard to case. A list is
 * accepted when at least one entry matches, so an empty list is rejected.
 */
package ru.jalladex.sigma.models

internal enum class SupportedPlatform(val platform: String?) {
    NotSpecified(null),
    Android("android"),
    All("all");

    companion object {
        fun isSupported(platform: String?): Boolean {
            val supportedPlatforms = values()
            for (supportedPlatform in supportedPlatforms) {
                // Two nulls count as equal here, so a null platform matches NotSpecified and
                // counts as supported.
                if (supportedPlatform.platform.equals(platform, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

        fun containsSupported(platforms: List<String>): Boolean {
            for (platform in platforms) {
                if (isSupported(platform)) {
                    return true
                }
            }
            return false
        }
    }
}
