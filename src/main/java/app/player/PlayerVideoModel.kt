/*
 * Describes one video to play, with optional local clips and analytics.
 */
package app.player

import android.net.Uri

data class PlayerVideoModel(
    val id: String,
    val localVideoClips: List<Uri>? = null,
    val videoUrl: String,
    val productArticle: String?,
    val analytic: PlayerVideoAnalyticModel?,
    val videoUrls: List<String> = listOf()
)
