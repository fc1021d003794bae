package ru.meltenex.analytic

/**
 * The analytics parameters map under the names that the events call: [AnalyticsParams.build],
 * [AnalyticsParams.params] and [params] all collect the block's [put] calls with a fresh builder.
 */
object AnalyticsParams {

    fun build(buildBlock: AnalyticsParamsBuilder.() -> Unit): Map<String, Any> = buildEventParams(buildBlock)

    fun params(buildBlock: AnalyticsParamsBuilder.() -> Unit): Map<String, Any> = buildEventParams(buildBlock)
}

fun params(buildBlock: AnalyticsParamsBuilder.() -> Unit): Map<String, Any> = buildEventParams(buildBlock)

/** The same map under the names other events call: build { } and createParams { }. */
fun build(buildBlock: AnalyticsParamsBuilder.() -> Unit): Map<String, Any> = buildEventParams(buildBlock)

fun createParams(buildBlock: AnalyticsParamsBuilder.() -> Unit): Map<String, Any> = buildEventParams(buildBlock)

/** Puts [value] under [key]; a null key or value is skipped, as in putParam. */
fun AnalyticsParamsBuilder.put(key: String?, value: Any?) = key.putParam(value)
