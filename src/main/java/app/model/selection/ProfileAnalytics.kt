/*
 * Pairs a user id with a flag telling whether the profile is the user's own.
 */
package app.model.selection

data class ProfileAnalytics(
    val userId: String,
    val isOwn: Boolean
)
