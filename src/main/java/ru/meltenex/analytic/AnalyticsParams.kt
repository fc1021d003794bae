package ru.meltenex.analytic

/**
 * Builds an analytics parameters map with a new [AnalyticsParamsBuilder].
 *
 * Usage example:
 * ```
 * val params = buildEventParams {
 *     "custom_key".putParam("value")
 * }
 * ```
 */
fun buildEventParams(
    buildBlock: AnalyticsParamsBuilder.() -> Unit
): Map<String, Any> {
    // A fresh builder per call, so maps from separate calls never share entries.
    return AnalyticsParamsBuilder().build(buildBlock)
}
