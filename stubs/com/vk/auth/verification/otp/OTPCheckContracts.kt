// Stand-in (stubs/): the VK sign-in library's contracts of the one-time code check screen (not in the first commit).
package com.vk.auth.verification.otp

import com.vk.auth.verification.base.CheckPresenter
import com.vk.auth.verification.base.CheckView

interface OTPCheckScreenView : CheckView

interface OTPCheckPresenterApi : CheckPresenter<OTPCheckScreenView>
