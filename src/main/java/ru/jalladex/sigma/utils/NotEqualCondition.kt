/*
 * Marker operand: matchList succeeds when the value differs from the first entry.
 */
package ru.jalladex.sigma.utils

internal object NotEqualCondition : ComparisonOperand
