package icebreaker

import R6.c_2

/**
 * The text field is shared by every icebreaker in the list.
 */
data class IcebreakersResponse(
    @c_2("text")
    var text: String,
    @c_2("icebreakers")
    var icebreakers: List<IcebreakerModel>
)
