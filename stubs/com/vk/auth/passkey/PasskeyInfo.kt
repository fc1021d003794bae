// Stand-in (stubs/): the VK sign-in SDK's passkey data (not in the first commit), a Parcelable; types only.
package com.vk.auth.passkey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PasskeyInfo : Parcelable
