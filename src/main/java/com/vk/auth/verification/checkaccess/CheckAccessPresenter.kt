package com.vk.auth.verification.checkaccess

import com.vk.auth.verification.base.CheckPresenter

/**
 * Presenter contract for access checks, bound to CheckAccessView.
 */
interface CheckAccessPresenter : CheckPresenter<CheckAccessView>
