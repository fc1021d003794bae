// Stand-in (stubs/): the VK sign-in library's code check info (not in the first commit): what a check screen checks.
package com.vk.auth.verification.base

import kotlinx.parcelize.Parcelize

abstract class CodeCheckInfo : CheckFragmentSource() {
    /** A check of the account's access by a code sent for the token [satToken]. */
    @Parcelize
    data class CheckAccess(val sid: String, val isAuth: Boolean, private val satToken: String?) : CodeCheckInfo() {
        fun getSatToken(): String? = satToken
    }
}
