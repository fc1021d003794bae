/*
 * A BinaryOperand singleton with no state, matched only by its identity.
 */
package ru.jalladex.sigma.utils

object BooleanOperand : BinaryOperand
