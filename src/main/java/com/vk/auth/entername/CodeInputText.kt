/*
 * Reads the event's current text and returns it as a String.
 */
package com.vk.auth.entername

import textinput.CodeInputEvent

private val CodeInputText = { it: CodeInputEvent ->
    it.text().toString()
}
