/*
 * Pairs a text value with whether it passed validation.
 */
package textvalidation

class ValidatedText(val text: String, val isValid: Boolean)
