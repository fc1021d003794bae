/*
 * A UnaryOperand singleton with no state, compared by identity like the others.
 */
package ru.jalladex.sigma.utils

object MissingOperand : UnaryOperand
