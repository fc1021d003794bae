package shimmer

import resources.ColorResources

// Color resource ids for the shimmer gradient.
object ShimmerColors {

    /**
     * Base color fills the band; highlight is the bright middle stop.
     */
    val baseColorValue = ColorResources.shimmer_base_color

    val highlightColorValue = ColorResources.shimmer_highlight_color

}
