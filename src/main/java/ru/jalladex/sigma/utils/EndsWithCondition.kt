/*
 * Marker operand: matchList succeeds when the value ends with the first entry.
 */
package ru.jalladex.sigma.utils

internal object EndsWithCondition : ComparisonOperand
