/*
 * Value class holding page texts and an interval in seconds; only description is nullable.
 */
package auth

data class AuthCodePage(
    val title: String,
    val subtitle: String,
    val textBlockNewCode: String,
    val timeIntervalSec: Int,
    val getNewCodeButtonText: String,
    val anotherPhoneNumberButtonText: String,
    val anotherEmailButtonText: String,
    val description: String?,
    val label: String
)
