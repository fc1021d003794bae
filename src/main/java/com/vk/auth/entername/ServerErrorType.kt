/*
 * Wraps server error text so the view can show it as a profile field error.
 */
package com.vk.auth.entername

internal data class ServerErrorType(val text: String) : ProfileFieldError
