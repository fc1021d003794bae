/*
 * Marker operand: matchList succeeds when the value does not end with the first entry.
 */
package ru.jalladex.sigma.utils

internal object NotEndsWithCondition : ComparisonOperand
