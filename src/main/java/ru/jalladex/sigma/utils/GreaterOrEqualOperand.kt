/*
 * A ComparisonOperand singleton with no state, compared by identity.
 */
package ru.jalladex.sigma.utils

object GreaterOrEqualOperand : ComparisonOperand
