/*
 * Navigation actions the ask-password screen can ask its host to perform.
 */
package com.vk.auth.ui.password.askpassword

interface AskPasswordRouter {
    fun onPasswordAccepted()
    fun openVkIdRestore()
    fun openSupport()
    fun openOtherAccountLogin()
    fun finish()
}
