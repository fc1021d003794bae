/*
 * Maps the connector strings "AND" and "OR" to enum values; find matches case-sensitively and
 * returns null for any other string.
 */
package ru.jalladex.sigma.models

internal enum class ConditionalStatement (val statement: String) {
    And("AND"),
    Or("OR");

    companion object {
        fun find(string: String): ConditionalStatement? {
            for (statement in ConditionalStatement.values()) {
                if (statement.statement == string) {
                    return statement
                }
            }

            return null
        }
    }
}
