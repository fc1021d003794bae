/*
 * A ComparisonOperand singleton with no fields, distinguished by its identity alone.
 */
package ru.jalladex.sigma.utils

object LessThanOperand : ComparisonOperand
