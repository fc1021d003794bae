/*
 * Location step texts: a title, an alternative title and two button labels.
 */
package auth

data class NonAuthLocationBlock(
    val title: String,
    val alternativeTitle: String,
    val agreeButtonText: String,
    val disagreeButtonText: String
)
