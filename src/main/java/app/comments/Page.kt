/*
 * Names a page by its label, with url params that may be null.
 */
package app.comments

data class Page(
    val label: String,
    val urlParams: Map<String, String>?
)
