package phone

/**
 * Formats the ten digits of a Russian number after +7 as "+7 (XXX) XXX-XX-XX", as the listed
 * phone.mask.PhoneMask does (that one waits for a masking library that no registry serves).
 * Missing digits leave the rest of the mask out; digits past ten are dropped.
 */
class PhoneNumberFormatter {
    fun format(phone: String): String {
        val digits = phone.filter { it.isDigit() }.take(10)
        val out = StringBuilder("+7")
        digits.forEachIndexed { index, digit ->
            when (index) {
                0 -> out.append(" (")
                3 -> out.append(") ")
                6, 8 -> out.append('-')
            }
            out.append(digit)
        }
        return out.toString()
    }
}
