/*
 * Accepts input only when its text is exactly 10 characters and not entirely whitespace.
 */
package com.vk.auth.entername

import textinput.CodeInputEvent

private val BirthdayLengthValidator = { it: CodeInputEvent ->
    it.text().length == 10 && !it.text().isBlank()
}
