// Stand-in for the VK sign-in SDK's VkStartArg (not served): the start arguments of the VK OAuth screen, a Parcelable.
package com.vk.auth.oauth.vk

import android.os.Parcelable

abstract class VkStartArg : Parcelable
