/*
 * A UnaryOperand singleton with no fields, used as an identity-matched marker.
 */
package ru.jalladex.sigma.utils

object ExistsOperand : UnaryOperand
