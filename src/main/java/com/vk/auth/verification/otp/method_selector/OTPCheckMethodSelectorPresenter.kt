/*
 * Declares the OTP method selector presenter contract, adding no members to its base typed by the
 * extended view.
 */
package com.vk.auth.verification.otp.method_selector

import com.vk.auth.verification.otp.method_selector.base.CheckMethodSelectorExtendedView
import com.vk.auth.verification.otp.method_selector.base.CheckMethodSelectorView

interface OTPCheckMethodSelectorPresenter : CheckMethodSelectorView<CheckMethodSelectorExtendedView>
