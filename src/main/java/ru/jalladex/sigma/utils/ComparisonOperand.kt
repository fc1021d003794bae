/*
 * Sealed Operand branch for comparison singletons such as EqualOperand and RegexOperand.
 */
package ru.jalladex.sigma.utils

sealed interface ComparisonOperand : Operand
