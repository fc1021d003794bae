// Stand-in for the VK sign-in SDK's sign-up defaults, under the name SliderFieldComponent (not served): every data screen, in order.
package com.vk.auth.main

object SliderFieldComponent {
    fun getDefaultDataScreens(): List<SignUpRouter.DataScreen> = SignUpRouter.DataScreen.entries.toList()
}
