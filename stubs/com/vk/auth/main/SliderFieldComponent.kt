// Stand-in for the VK sign-in SDK's sign-up strategy info, under the name SliderFieldComponent (not served): the data
// screens in order (by default every one) and whether a confirmed phone without an account asks if one exists.
package com.vk.auth.main

class SliderFieldComponent(
    val dataScreens: List<SignUpRouter.DataScreen> = getDefaultDataScreens(),
    val askIfProfileExists: Boolean = false,
) {
    companion object {
        fun getDefaultDataScreens(): List<SignUpRouter.DataScreen> = SignUpRouter.DataScreen.entries.toList()

        fun default() = SliderFieldComponent()
    }
}
