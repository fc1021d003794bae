/*
 * Sealed Operand branch implemented by BlankOperand, EmptyOperand, ExistsOperand and
 * MissingOperand.
 */
package ru.jalladex.sigma.utils

sealed interface UnaryOperand : Operand
