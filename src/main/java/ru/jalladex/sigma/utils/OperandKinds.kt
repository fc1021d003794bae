/*
 * Reports true only when the operand equals one of four listed values.
 */
package ru.jalladex.sigma.utils

fun Operand.isTerminal(): Boolean {
    return this == IsNullOperand ||
        this == NotEqualCondition ||
        this == NotEqualOperand ||
        this == NotInListCondition
}
