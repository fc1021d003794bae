/*
 * Pairs a scope string with its description, and equality and hashing depend on both.
 */
package app.model2

class ScopeItem(
        /**
         * Scope
         */
        val scope: String,
        /**
         * Scope description
         */
        var description: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopeItem) return false

        if (scope != other.scope) return false
        if (description != other.description) return false

        return true
    }

    /**
     * description is a var, so changing it changes equals and hashCode. Don't change an item while
     * it is in a hash-based set or used as a map key, or lookups will miss it.
     */
    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScopeItem(scope=$scope, description=$description)"
    }
}
