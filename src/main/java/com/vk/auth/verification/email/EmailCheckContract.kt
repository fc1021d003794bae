/*
 * Presenter contract for the email check screen, typed to EmailCheckView.
 */
package com.vk.auth.verification.email

import com.vk.auth.verification.base.BasePresenterContract

interface EmailCheckContract : BasePresenterContract<EmailCheckView>
