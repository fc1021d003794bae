/*
 * Implements NameBuilder with fixed results: five of its seven methods return an empty string
 * whatever their input, sanitizeName returns its argument unchanged, and pairName joins two names
 * with an underscore.
 */
package naming

import app.naming.NameBuilder

/**
 * Генератор имен - заглушка.
 */
class NullNameGenerator : NameBuilder {
    override fun joinLeftMembers(isDirect: Boolean, leftMemberNames: List<String>): String {
        return ""
    }

    override fun composeName(name1: String, name2: String, name3: String, remainingCount: Int): String {
        return ""
    }

    override fun sanitizeName(name: String): String {
        return name
    }

    override fun pairName(name1: String, name2: String): String {
        // Nothing is trimmed or checked first, so "a" and "b" give "a_b", and "" and "b" give
        // "_b".
        return "${name1}_$name2"
    }

    override fun generateName(): String {
        return ""
    }

    override fun composeQualifiedName(name1: String, name2: String, name3: String, name4: String): String {
        return ""
    }

    override fun composeTripleName(name1: String, name2: String, name3: String): String {
        return ""
    }
}
