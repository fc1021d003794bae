/*
 * Returns the event's current text as a String, the same as CodeInputText.
 */
package com.vk.auth.entername

import textinput.CodeInputEvent

private val CodeInputTextAlt = { event: CodeInputEvent ->
    event.text().toString()
}
