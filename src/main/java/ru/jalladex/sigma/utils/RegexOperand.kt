/*
 * A ComparisonOperand singleton with no state, distinguished only by identity.
 */
package ru.jalladex.sigma.utils

object RegexOperand : ComparisonOperand
