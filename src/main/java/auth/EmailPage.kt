/*
 * Value class of email page texts plus a required Contract.
 */
package auth

data class EmailPage(
    val label: String,
    val title: String,
    val contract: Contract,
    val obtainCodeButtonText: String
)
