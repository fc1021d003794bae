package app.naming

/**
 * Contract for name-composition utilities.
 */
interface NameBuilder {

    /**
     * Returns a name built without any input names.
     */
    fun generateName(): String

    /** Composes a name string from two names. */
    fun pairName(name1: String, name2: String): String

    /** Composes a name string from three names. */
    fun composeTripleName(name1: String, name2: String, name3: String): String

    /** Composes a name string from four names. */
    fun composeQualifiedName(name1: String, name2: String, name3: String, name4: String): String

    /**
     * Composes a name string from three names and a count of the remaining ones.
     *
     * @param remainingCount number of additional items not shown
     */
    fun composeName(name1: String, name2: String, name3: String, remainingCount: Int): String

    /**
     * Composes a name string from the names of the left members.
     *
     * @param leftMemberNames left-member name strings
     */
    fun joinLeftMembers(isDirect: Boolean, leftMemberNames: List<String>): String

    /**
     * Takes one name string and returns a string; the interface fixes no rule for what is kept or
     * changed.
     */
    fun sanitizeName(name: String): String
}
