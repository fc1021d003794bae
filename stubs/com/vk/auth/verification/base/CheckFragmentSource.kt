// Stand-in (stubs/): the VK sign-in library's source of a code check screen (not in the first commit), parcelled in
// its arguments: a check's info (CodeCheckInfo) or the server's verification screen data.
package com.vk.auth.verification.base

import android.os.Parcelable
import com.vk.auth.screendata.AuthScreenData
import kotlinx.parcelize.Parcelize

abstract class CheckFragmentSource : Parcelable {
    /** A check that the server's verification screen data asked for. */
    @Parcelize
    data class VerificationResultSource(val screenData: AuthScreenData) : CheckFragmentSource()
}
