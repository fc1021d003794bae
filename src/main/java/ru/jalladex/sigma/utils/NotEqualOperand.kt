/*
 * A ComparisonOperand singleton, and one of the values isTerminal reports true for.
 */
package ru.jalladex.sigma.utils

object NotEqualOperand : ComparisonOperand
