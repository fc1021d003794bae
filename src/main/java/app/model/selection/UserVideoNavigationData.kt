/*
 * Carries a video id and optional URL parameters, compared by value.
 */
package app.model.selection

class UserVideoNavigationData(
    val id: String,
    val urlParams: Map<String, String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserVideoNavigationData) return false

        if (id != other.id) return false
        if (urlParams != other.urlParams) return false

        return true
    }

    /**
     * A null urlParams adds 0, so the same id with null parameters gives equal hashes; non-null
     * maps compare by their entries.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (urlParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserVideoNavigationData(id=$id, urlParams=$urlParams)"
    }
}
