/*
 * Immutable description of an analytics action, where name, title and category are required and
 * the product, event details, cost and property list default to null.
 */
package app.analytics.model

data class SunlightAnalyticsAction(
    val name: String,
    val title: String,
    val category: String,
    val product: Product? = null,
    val eventPageType: String? = null,
    val eventType: String? = null,
    val eventSource: String? = null,
    val eventSourceBlock: String? = null,
    val eventCost: Float? = null,
    val eventProperty: List<Property>? = null
) {
    data class Product(
        val id: String?,
        val sku: String?
    )

    /**
     * One named string value within the optional property list.
     */
    data class Property(
        val name: String,
        val value: String
    )
}
