package icebreaker

import R6.c_2
import ru.meltenex.sunlight.network.model.Image

/**
 * Keys in c_2 are the JSON field names; renaming properties keeps those names.
 */
data class IcebreakerModel(
    @c_2("image")
    var image: Image,
    @c_2("to_foreground")
    var toForeground: Boolean,
)
