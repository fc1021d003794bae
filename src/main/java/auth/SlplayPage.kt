/*
 * Slplay page texts, two image URLs and one agree label.
 */
package auth

data class SlplayPage(
    val title: String,
    val descriptionText: String,
    val imageUrl: String,
    val footerImageUrl: String,
    val agreeButtonText: String
)
