package ui.labels

/**
 * Text set with a required title, subtitle and description.
 */
interface Labels {
    fun getTitle(): String
    fun getSubtitle(): String
    fun getDescription(): String
}
