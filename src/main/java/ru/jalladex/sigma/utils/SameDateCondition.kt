/*
 * Marker operand: matchList succeeds when both values parse to the same calendar day.
 */
package ru.jalladex.sigma.utils

internal object SameDateCondition : ComparisonOperand
