// Stand-in (stubs/): the VK sign-in library's presenter of the name and birthday screen (not in the first commit):
// the screen it shows errors on while attached.
package com.vk.auth.entername

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender

internal class EnterProfilePresenter : BaseAuthPresenter<EnterProfileView2>() {
    override val screen get() = AuthStatSender.Screen.UNKNOWN

    fun getEnterProfileView(): EnterProfileView2? = view
}
