/*
 * A ComparisonOperand singleton, and equality against it means the same instance.
 */
package ru.jalladex.sigma.utils

object EqualOperand : ComparisonOperand
