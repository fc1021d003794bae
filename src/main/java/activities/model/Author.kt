package activities.model

import ru.meltenex.sunlight.network.model.Image

/**
 * The avatar and icon are separate images, and either may be null.
 */
data class Author(
    @R6.c_2("name")
    var name: String?,
    @R6.c_2("avatar")
    var avatar: Image?,
    @R6.c_2("icon")
    var icon: Image?
)
