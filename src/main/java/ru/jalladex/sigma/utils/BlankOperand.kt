/*
 * A UnaryOperand singleton with no fields, so checks compare it by identity.
 */
package ru.jalladex.sigma.utils

object BlankOperand : UnaryOperand
