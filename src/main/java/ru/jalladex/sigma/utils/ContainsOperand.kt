/*
 * A ComparisonOperand singleton with no fields, so checks compare it by identity.
 */
package ru.jalladex.sigma.utils

object ContainsOperand : ComparisonOperand
