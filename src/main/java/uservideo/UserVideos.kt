/*
 * Pairs the list of previews, named reviews, with pagination, which may be null.
 */
package uservideo

import ru.meltenex.sunlight.network.model.Pagination

internal data class UserVideos(
    val reviews: List<UserVideoPreview>,
    val paging: Pagination?,
)
