/*
 * Checks a list of targeting rules against a user's string properties. One function needs every
 * rule to pass and the other needs any one. Each rule's property value and target values go to
 * ConditionEvaluator along with the rule's operand.
 */
package ru.jalladex.sigma.utils

import app.targeting.ConditionRule

object ConditionGroups {
    fun List<ConditionRule>.allConditionsMatch(
        properties: Map<String, String>,
        isPrivate: Boolean,
    ): Boolean {
        // Stops at the first failing rule, and an empty list returns true.
        for (condition in this) {
            val operand = condition.operand
            // A property that getProperty cannot supply is compared as the empty string, and
            // without a values array the single value is the only target.
            val propertyValue = properties.getProperty(condition.propertyName, operand, isPrivate) ?: ""
            val targetValues = condition.values ?: arrayOf(condition.value)
            if (!ConditionEvaluator.evaluate(propertyValue, targetValues, operand)) {
                return false
            }
        }
        return true
    }

    fun List<ConditionRule>.anyConditionMatches(
        properties: Map<String, String>,
        isPrivate: Boolean,
    ): Boolean {
        // Stops at the first passing rule, and an empty list returns false.
        for (condition in this) {
            val operand = condition.operand
            val propertyValue = properties.getProperty(condition.propertyName, operand, isPrivate) ?: ""
            val targetValues = condition.values ?: arrayOf(condition.value)
            if (ConditionEvaluator.evaluate(propertyValue, targetValues, operand)) {
                return true
            }
        }
        return false
    }
}
