/*
 * View type for the email check screen, adding nothing to BaseCheckView.
 */
package com.vk.auth.verification.email

import com.vk.auth.verification.base.BaseCheckView

interface EmailCheckView : BaseCheckView
