/*
 * Analytics helpers: one wraps an id and an article into a product action, and the other runs a
 * block on a properties builder and returns its properties.
 */
package builder

import app.analytics.model.SunlightAnalyticsAction as AnalyticsAction

fun createBuilder(id: String?, productArticle: String?) = AnalyticsAction.Product(id, productArticle)
@Suppress("FunctionName")
fun build(builder: PropertiesBuilder = PropertiesBuilder(), buildBlock: PropertiesBuilder.() -> Unit):
        List<AnalyticsAction.Property> {
    builder.buildBlock()
    return builder.properties()
}
