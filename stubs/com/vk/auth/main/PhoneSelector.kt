// Stand-in for the VK sign-in SDK's PhoneSelector (not served): the picker of the device's phone numbers on the sign-in screen.
package com.vk.auth.main

interface PhoneSelector
