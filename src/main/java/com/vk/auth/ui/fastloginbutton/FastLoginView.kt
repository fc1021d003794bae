/*
 * Screen operations the presenter calls: errors, loading indicator, the user to show, and the
 * hosting activity.
 */
package com.vk.auth.ui.fastloginbutton

import androidx.fragment.app.FragmentActivity
import com.vk.silentauth.SilentAuthInfo

interface FastLoginView {

    fun showError(error: String)

    val activity: FragmentActivity

    fun setLoading(loading: Boolean)

    fun updateUser(user: SilentAuthInfo?)

    fun showUser(user: SilentAuthInfo?)
}
