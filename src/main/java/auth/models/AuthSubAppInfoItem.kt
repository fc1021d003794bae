package auth.models

/**
 * Information about an auth sub app
 */
data class AuthSubAppInfoItem(val name: String, val title: String) {
    companion object {}

    /**
     * The string names the type VkAuthSubAppInfoItem, not this class name.
     */
    override fun toString(): String = "VkAuthSubAppInfoItem(name=$name, title=$title)"
}
