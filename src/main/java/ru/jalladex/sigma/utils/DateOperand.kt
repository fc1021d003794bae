/*
 * A BinaryOperand singleton with no state, like NumericOperand and VersionOperand.
 */
package ru.jalladex.sigma.utils

object DateOperand : BinaryOperand
