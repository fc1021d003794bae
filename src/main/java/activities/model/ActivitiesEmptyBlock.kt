package activities.model

import ru.meltenex.sunlight.network.model.Image

/**
 * Every field is nullable with a null default, so an absent key leaves that field empty.
 */
data class ActivitiesEmptyBlock(
    @R6.c_2("icon")
    val icon: Image? = null,
    @R6.c_2("title")
    val title: String? = null,
    @R6.c_2("text")
    val text: String? = null
)
