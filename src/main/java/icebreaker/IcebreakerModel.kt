package icebreaker

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

/**
 * Keys in SerializedName are the JSON field names; renaming properties keeps those names.
 */
data class IcebreakerModel(
    @SerializedName("image")
    var image: Image,
    @SerializedName("to_foreground")
    var toForeground: Boolean,
)
