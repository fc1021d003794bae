package app.targeting

import com.google.gson.annotations.SerializedName
import ru.jalladex.sigma.utils.Operand

/**
 * One condition of a target: the user property that it reads, how it compares (operand), and the
 * value or values that it compares with; values, when given, win over value.
 */
data class ConditionRule(
    @field:SerializedName("property_name")
    val propertyName: String,

    @field:SerializedName("operand")
    val operand: Operand?,

    @field:SerializedName("value")
    val value: String,

    @field:SerializedName("values")
    val values: Array<String>? = null,
) {
    override fun equals(other: Any?): Boolean =
        other is ConditionRule && propertyName == other.propertyName && operand == other.operand &&
            value == other.value && values.contentEquals(other.values)

    override fun hashCode(): Int =
        ((propertyName.hashCode() * 31 + operand.hashCode()) * 31 + value.hashCode()) * 31 + values.contentHashCode()
}
