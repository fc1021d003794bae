package app.common.provider

import cyranex.CyraNexBootstrap
import video.VideoBootstrap

/**
 * Maps the server's video avatar limits to the editor's [VideoBootstrap] (the edit screen's
 * VideoBootstrapMapper).
 */
class Entity {
    fun map(bootstrap: CyraNexBootstrap): VideoBootstrap = VideoBootstrap(
        minDurationMs = bootstrap.minDurationMs,
        maxDurationMs = bootstrap.maxDurationMs,
        aspectRatio = bootstrap.aspectRatio,
    )
}
