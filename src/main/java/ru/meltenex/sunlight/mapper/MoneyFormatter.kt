/*
 * Formats BigDecimal amounts with a comma as the decimal separator and a space for grouping, and
 * parses such strings back. Every call to createFormat builds a fresh DecimalFormat.
 */
package ru.meltenex.sunlight.mapper

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException

class MoneyFormatter {

    fun format5(
        value: BigDecimal,
        positivePrefix: String = "",
        enableDecimalZero: Boolean = false,
        digits: Int = 2
    ): String {
        return createFormat(
            positivePrefix = positivePrefix,
            enableDecimalZero = enableDecimalZero,
            digits = digits,
        ).format(value)
    }

    fun createFormat(
        positivePrefix: String = "",
        enableDecimalZero: Boolean = false,
        digits: Int? = 2
    ) = DecimalFormat().apply {
        isDecimalSeparatorAlwaysShown = false
        isParseBigDecimal = true
        minimumFractionDigits = if (enableDecimalZero) (digits ?: 2) else 0
        // The maximum stays at 2, so a digits value above 2 is cut to 2. For example, 12.5 prints
        // as 12,5 by default and as 12,50 with enableDecimalZero.
        maximumFractionDigits = 2
        this.positivePrefix = positivePrefix

        // The getter returns a copy, so the edited symbols must be assigned back.
        val decimalFormatSymbols = this.decimalFormatSymbols
        decimalFormatSymbols.decimalSeparator = ','
        decimalFormatSymbols.monetaryDecimalSeparator = ','
        decimalFormatSymbols.groupingSeparator = ' '
        this.decimalFormatSymbols = decimalFormatSymbols
    }

    fun parseOrNull(value: String): BigDecimal? =
        try {
            if (value.isNotBlank()) {
                // Because isParseBigDecimal is set, parse returns a BigDecimal and the cast holds.
                // Text with no leading number throws ParseException, which yields null.
                createFormat("", false, 0).parse(value) as BigDecimal
            } else {
                null
            }
        } catch (e: ParseException) {
            null
        }

    companion object
}
