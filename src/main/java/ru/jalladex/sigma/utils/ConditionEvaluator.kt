/*
 * Decides whether one property value satisfies a condition. evaluate rejects an empty value array,
 * then dispatches on the operand's kind. Unary operands compare the values as versions. Binary
 * operands parse both values as floats and compare them. Comparison operands lowercase everything
 * and go to matchList for string, list or date matching. A null operand, or an unparsable float or
 * date, gives false.
 */
package ru.jalladex.sigma.utils

import io.github.g00fy2.versioncompare.Version
import java.util.Calendar
import java.util.Locale

internal object ConditionEvaluator {
    /**
     * Covers every UnaryOperand without an else branch, and the property version is always on the
     * left; only the first condition value reaches this method.
     */
    private fun compareVersions(propertyValue: String, conditionValue: String, condition: UnaryOperand): Boolean {
        val firstVersion = Version(propertyValue)
        val secondVersion = Version(conditionValue)
        return when (condition) {
            MissingOperand -> firstVersion > secondVersion
            BlankOperand -> firstVersion < secondVersion
            ExistsOperand -> firstVersion >= secondVersion
            EmptyOperand -> firstVersion <= secondVersion
        }
    }

    /**
     * Same layout for floats: for example, property 5 against condition 3 is true under
     * NumericOperand and false under DateOperand.
     */
    private fun compareNumbers(propertyValue: Float, conditionValue: Float, condition: BinaryOperand): Boolean {
        return when (condition) {
            NumericOperand -> propertyValue > conditionValue
            DateOperand -> propertyValue < conditionValue
            BooleanOperand -> propertyValue >= conditionValue
            VersionOperand -> propertyValue <= conditionValue
        }
    }

    /**
     * Compares only the day, month and year in each Calendar's own time zone, so the time of day
     * is ignored.
     */
    private fun Calendar.isSameDay(other: Calendar): Boolean {
        return get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
                && get(Calendar.MONTH) == other.get(Calendar.MONTH)
                && get(Calendar.YEAR) == other.get(Calendar.YEAR)
    }

    /**
     * Both inputs arrive lowercased from evaluate. Single-entry operands use only the first list
     * entry. List operands test every entry. For example, the value "android 14" with
     * ["droid","ios"] is true under LessOrEqualOperand and false under GreaterOrEqualOperand.
     */
    private fun matchList(propertyValue: String, conditionValues: List<String>, condition: ComparisonOperand): Boolean {
        val element = conditionValues.firstOrNull()
        return when (condition) {
            // Exact match against the first entry only; later entries are ignored.
            IsNullOperand -> propertyValue == element
            NotInListCondition -> {
                // True when no entry equals the value.
                conditionValues.all { it != propertyValue }
            }
            NotEqualOperand -> propertyValue in conditionValues
            NotEqualCondition -> propertyValue != element
            GreaterOrEqualOperand -> {
                conditionValues.none { propertyValue.contains(it) }
            }
            LessOrEqualOperand -> {
                conditionValues.any { propertyValue.contains(it) }
            }
            ContainsOperand -> {
                // The ?: false makes a missing first entry fail instead of counting as not
                // contained.
                element?.let { !propertyValue.contains(it) } ?: false
            }
            LessThanOperand -> {
                element?.let { propertyValue.contains(it) } ?: false
            }
            StartsWithOperand -> {
                element?.let { !propertyValue.startsWith(it) } ?: false
            }
            RegexOperand -> {
                element?.let { propertyValue.startsWith(it) } ?: false
            }
            NotEndsWithCondition -> {
                element?.let { !propertyValue.endsWith(it) } ?: false
            }
            EndsWithCondition -> {
                element?.let { propertyValue.endsWith(it) } ?: false
            }
            else -> {
                // Remaining operands compare the values as dates
                val comparableDate = DateUtils.parseDate(element) ?: return false
                // The first condition value and the property value must both parse as dates; if
                // either fails, matchList returns false directly.
                val date = DateUtils.parseDate(propertyValue) ?: return false
                when (condition) {
                    SameDateCondition -> date.isSameDay(comparableDate)
                    // after and before are strict, so equal instants give false for this branch
                    // and the next.
                    EqualOperand -> date.after(comparableDate)
                    GreaterThanOperand -> date.before(comparableDate)
                    else -> false
                }
            }
        }
    }

    /**
     * The empty-array check ensures every branch below sees at least one condition value.
     */
    fun evaluate(propertyValue: String, conditionValues: Array<String>, conditionSign: Operand?): Boolean {
        if (conditionValues.isEmpty()) {
            return false
        }

        return when (conditionSign) {
            is UnaryOperand -> {
                val firstValue = propertyValue.lowercase(Locale.ROOT)
                // Only the first condition value is used; any extra values are ignored.
                val elem = conditionValues.firstOrNull() ?: return false
                val secondValue = elem.lowercase(Locale.ROOT)
                compareVersions(firstValue, secondValue, conditionSign)
            }
            is BinaryOperand -> {
                // A non-numeric property value or first condition value returns false; for
                // example, "1.2.3" does not parse as a float.
                val firstFloat = propertyValue.toFloatOrNull() ?: return false
                val elem = conditionValues.firstOrNull() ?: return false
                val secondFloat = elem.toFloatOrNull() ?: return false
                compareNumbers(firstFloat, secondFloat, conditionSign)
            }
            is ComparisonOperand -> matchList(
                    propertyValue.lowercase(Locale.ROOT),
                    conditionValues.map { it.lowercase(Locale.ROOT) },
                    conditionSign
                )
            // With no operand, nothing matches.
            null -> false
        }
    }
}
