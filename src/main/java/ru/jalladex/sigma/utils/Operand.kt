/*
 * Sealed root of the operand hierarchy; every branch and singleton here extends it.
 */
package ru.jalladex.sigma.utils

sealed interface Operand
