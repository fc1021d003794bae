package app.targeting

import R6.c_2

/**
 * Rule set named by name; the c_2 annotations give the serialized key of each field.
 */
data class Targets(
    @field:c_2("conditions")
    val conditions: List<ConditionRule>,  // Список условий Targets

    @field:c_2("conditional_statement")
    val conditionalStatement: String,

    @field:c_2("name")
    val name: String  // Имя Targets
)
