/*
 * Marker operand: matchList succeeds when no list entry equals the value.
 */
package ru.jalladex.sigma.utils

internal object NotInListCondition : ComparisonOperand
