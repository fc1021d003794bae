/*
 * No-op callback that accepts a Boolean result and discards it.
 */
package com.vk.auth.main

val BooleanResultIgnorer: (Boolean) -> Unit = {}
