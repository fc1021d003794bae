/*
 * Turns a text input event into a BirthDate by passing its text to BirthDate.parse.
 */
package com.vk.auth.entername

import com.vk.superapp.multiaccount.api.BirthDate
import textinput.CodeInputEvent

private val BirthDateParser = { it: CodeInputEvent ->
    BirthDate.parse(it.text().toString())
}
