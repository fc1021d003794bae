/*
 * Holds a video block's title plus three optional labels, with value equality in which a null
 * label equals only another null label.
 */
package app.model.selection

class VideoBlock (
    val title: String,
    val allVideosLabel: String?,
    val addVideoLabel: String?,
    val emptyBlockDescription: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoBlock) return false

        if (title != other.title) return false
        if (allVideosLabel != other.allVideosLabel) return false
        if (addVideoLabel != other.addVideoLabel) return false
        if (emptyBlockDescription != other.emptyBlockDescription) return false

        return true
    }

    /**
     * Each null label adds 0 before the next multiplication by 31; for example, with all three
     * labels null the result is title.hashCode() * 31 * 31 * 31, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (allVideosLabel?.hashCode() ?: 0)
        result = 31 * result + (addVideoLabel?.hashCode() ?: 0)
        result = 31 * result + (emptyBlockDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoBlock(title=$title, allVideosLabel=$allVideosLabel, addVideoLabel=$addVideoLabel, emptyBlockDescription=$emptyBlockDescription)"
    }

}
