// Stand-in (stubs/): the VK mini-app library's onboarding sheet, which no file holds; only its arguments type is named.
package com.vk.superapp.browser.ui.onboarding

class OnboardingModalBottomSheet {
    class c_2
}
