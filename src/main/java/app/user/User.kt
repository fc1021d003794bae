/*
 * Builds a User from a decoded JSON map; a missing key or a non-string value leaves that field
 * null.
 */
package app.user

data class User(
    val userId: String,
    val displayName: String? = null,
    val avatarUrl: String? = null
) {
    companion object {
        fun fromJson(userId: String, json: Map<String, Any>): User {
            return User(
                userId = userId,
                displayName = json["displayname"] as? String,
                avatarUrl = json["avatar_url"] as? String
            )
        }
    }
}
