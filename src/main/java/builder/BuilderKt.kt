package builder

import app.analytics.model.AnalyticsAction

fun createBuilder(id: String, sku: String) = AnalyticsAction.Product(id, sku)
@Suppress("FunctionName")
fun build(builder: PropertiesBuilder = PropertiesBuilder(), buildBlock: PropertiesBuilder.() -> Unit):
        List<AnalyticsAction.Property> {
    builder.buildBlock()
    return builder.properties()
}
