// Stand-in (stubs/): the VK sign-in SDK's state of the code check's method (not in the first commit), a Parcelable; types only.
package com.vk.auth.verification.otp.method_selector.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VerificationMethodState : Parcelable
