/*
 * Holds a widget's name, appName, appIcon, groupName, app and group ids, code and type. Every
 * property is private, so other code can only compare, hash or print a widget. equals, hashCode
 * and toString all cover the same eight fields, so two widgets act as the same map key exactly
 * when every field matches.
 */
package app.model2

class CommunityWidget(
        private val name: String,
        private val appName: String,
        private val appIcon: String,
        private val groupName: String,
        private val appId: Long,
        private val groupId: Long,
        private val code: String,
        private val type: String
) {

    /**
     * Fields are checked in declaration order and the first mismatch returns false. The type check
     * also rejects null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityWidget) return false

        if (name != other.name) return false
        if (appName != other.appName) return false
        if (appIcon != other.appIcon) return false
        if (groupName != other.groupName) return false
        if (appId != other.appId) return false
        if (groupId != other.groupId) return false
        if (code != other.code) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds the eight field hashes with multiplier 31, so widgets that are equal always get equal
     * hashes. Swapping the field order would change the result.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + appIcon.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }


    /**
     * Prints every field as is, including code.
     */
    override fun toString(): String {
        return "CommunityWidget(name=$name, appName=$appName, appIcon=$appIcon, groupName=$groupName, appId=$appId, groupId=$groupId, code=$code, type=$type)"
    }

}
