/*
 * Extends the screen view with submit locking and prefilling of a login and an optional password.
 */
package com.vk.auth.base

interface AuthFormView : AuthBaseScreenView {
    fun setSubmitLocked(lock: Boolean)
    fun fillCredentials(login: String, password: String?)
}
