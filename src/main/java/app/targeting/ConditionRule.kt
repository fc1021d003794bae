package app.targeting

import R6.c_2
import ru.jalladex.sigma.utils.Operand

/**
 * One condition of a target: the user property that it reads, how it compares (operand), and the
 * value or values that it compares with; values, when given, win over value.
 */
data class ConditionRule(
    @field:c_2("property_name")
    val propertyName: String,

    @field:c_2("operand")
    val operand: Operand?,

    @field:c_2("value")
    val value: String,

    @field:c_2("values")
    val values: Array<String>? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is ConditionRule && propertyName == other.propertyName && operand == other.operand &&
            value == other.value && values.contentEquals(other.values)

    override fun hashCode(): Int =
        ((propertyName.hashCode() * 31 + operand.hashCode()) * 31 + value.hashCode()) * 31 + values.contentHashCode()
}
