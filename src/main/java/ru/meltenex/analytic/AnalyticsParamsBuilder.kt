package ru.meltenex.analytic

/**
 * Builder for analytics event parameters.
 *
 * Usage example:
 * ```
 * val params = AnalyticsParamsBuilder().build {
 *     "custom_key".putParam("value")
 * }
 * ```
 * Entries with a null key or a null value are skipped. [build] returns the builder's own map.
 */
class AnalyticsParamsBuilder(
    buildBlock: AnalyticsParamsBuilder.() -> Unit = {}
) {

    private val params: MutableMap<String, Any> = mutableMapOf()

    init {
        // Runs before the block given to build. Both write the same map, so a later putParam with
        // the same key wins.
        buildBlock()
    }

    /**
     * Applies [buildBlock] to this builder and returns the collected parameters.
     */
    fun build(buildBlock: AnalyticsParamsBuilder.() -> Unit): Map<String, Any> {
        buildBlock()
        // This is the live mutable map, so further putParam calls on this builder change the
        // returned map.
        return params
    }

    fun String?.putParam(value: Any?) {
        if (this == null || value == null) return
        params[this] = value
    }

    /** The events' other names for [putParam]: put, add, param, putParam(key, value) and builder[key] = value. */
    fun put(key: String?, value: Any?) = key.putParam(value)
    fun add(key: String?, value: Any?) = key.putParam(value)
    operator fun set(key: String?, value: Any?) = key.putParam(value)
    fun param(key: String?, value: Any?) = key.putParam(value)

    // putParam(key, value) has the same JVM signature as the extension form, so it is named apart there.
    @JvmName("putParamPair")
    fun putParam(key: String?, value: Any?) = key.putParam(value)

}
