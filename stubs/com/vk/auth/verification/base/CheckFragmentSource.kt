// Stand-in (stubs/): the VK sign-in library's source of a code check screen (not in the first commit).
package com.vk.auth.verification.base

import com.vk.auth.screendata.AuthScreenData
import kotlinx.parcelize.Parcelize

abstract class CheckFragmentSource : CodeCheckInfo() {
    /** A check that the server's verification screen data asked for. */
    @Parcelize
    data class VerificationResultSource(val screenData: AuthScreenData) : CheckFragmentSource()
}
