/*
 * A BinaryOperand singleton with no state, compared only by identity.
 */
package ru.jalladex.sigma.utils

object VersionOperand : BinaryOperand
