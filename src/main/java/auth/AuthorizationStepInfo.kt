/*
 * Groups the phone page, optional email page and three code pages; email-related pages are
 * nullable.
 */
package auth

data class AuthorizationStepInfo(
    val phonePage: PhonePage,
    val emailPage: EmailPage?,
    val authCodePageFlashcall: AuthCodePage,
    val authCodePageSms: AuthCodePage,
    val authCodePageEmail: AuthCodePage?
)
