/*
 * Screen contract over EnterProfileView2 that can show a fragment, close itself and receive a
 * chosen gender.
 */
package com.vk.auth.entername

import androidx.fragment.app.Fragment
import com.vk.auth.base.AuthBaseView
import com.vk.superapp.core.api.models.VkGender

interface EnterProfileView : AuthBaseView<EnterProfileView2> {
    fun showFragment(fragment: Fragment)
    fun close()
    fun onGenderSelected(clickedGender: VkGender)
}
