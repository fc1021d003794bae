/*
 * Auth view step whose AuthStatSender screen defaults to PHONE.
 */
package com.vk.auth.enterphone

import com.vk.auth.base.AuthBaseView
import com.vk.auth.main.AuthStatSender

interface EnterPhoneStep : AuthBaseView<EnterPhoneView> {
    override val screen: AuthStatSender.Screen get() = AuthStatSender.Screen.PHONE
}
