/*
 * Carries a nullable text label describing a user's distance.
 */
package geo.model

data class UserDistanceModel(val label: String?)
