/*
 * Analytics context carried alongside a played video.
 */
package app.player

data class PlayerVideoAnalyticModel(
    val source: String,
    val sourceBlock: String,
    val hitSource: Int,
    val pageType: String
)
