/*
 * Response shape that Gson maps by the SerializedName keys: one text string plus a list of
 * IcebreakerModel entries.
 */
package icebreaker

import com.google.gson.annotations.SerializedName

data class IcebreakersResponse(
    @SerializedName("text")
    var text: String,
    @SerializedName("icebreakers")
    var icebreakers: List<IcebreakerModel>
)
