/*
 * Signals that a response lacked data needed to build the result.
 */
package com.vk.superapp.api.internal.oauthrequests

class EmptyDataException(override val message: String): IllegalStateException(message)
