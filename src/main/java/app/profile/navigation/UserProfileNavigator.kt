/*
 * Declares routes for opening a user profile, with optional review, video chat and result
 * parameters, and for editing it.
 */
package app.profile.navigation

import app.screen.NavigationShareAction

interface UserProfileNavigator: NavigationShareAction {
	fun launchUserProfile(userId: String, reviewId: String? = null, returnToVideoChat: Boolean = false, keyForResult: String? = null)
	fun launchUserProfileInRenreRel(userId: String, reviewId: String? = null)
	fun openProfile(userId: String)
	fun openProfileEdit(userId: String)
}
