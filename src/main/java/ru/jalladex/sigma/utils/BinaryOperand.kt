/*
 * Sealed Operand branch implemented by BooleanOperand, DateOperand, NumericOperand and
 * VersionOperand.
 */
package ru.jalladex.sigma.utils

sealed interface BinaryOperand : Operand
