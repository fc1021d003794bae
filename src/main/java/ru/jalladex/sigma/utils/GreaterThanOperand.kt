/*
 * A ComparisonOperand singleton with no fields, so it is matched by identity.
 */
package ru.jalladex.sigma.utils

object GreaterThanOperand : ComparisonOperand
