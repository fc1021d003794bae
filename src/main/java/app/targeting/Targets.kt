package app.targeting

import com.google.gson.annotations.SerializedName

/**
 * Rule set named by name; the SerializedName annotations give the serialized key of each field.
 */
data class Targets(
    @field:SerializedName("conditions")
    val conditions: List<ConditionRule>,  // Список условий Targets

    @field:SerializedName("conditional_statement")
    val conditionalStatement: String,

    @field:SerializedName("name")
    val name: String  // Имя Targets
)
