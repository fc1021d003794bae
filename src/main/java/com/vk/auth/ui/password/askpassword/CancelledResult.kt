/*
 * Singleton result meaning the password request was cancelled.
 */
package com.vk.auth.ui.password.askpassword

internal object CancelledResult : AskPasswordResult()
