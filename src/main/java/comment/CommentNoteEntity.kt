/*
 * Pairs a note's label with its color, both kept as raw strings.
 */
package comment

import com.google.gson.annotations.SerializedName

data class CommentNoteEntity(
    @SerializedName("label") val label: String,
    @SerializedName("color") val color: String
)
