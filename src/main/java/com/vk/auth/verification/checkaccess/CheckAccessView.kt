package com.vk.auth.verification.checkaccess

import com.vk.auth.verification.base.CheckView

/**
 * onSuccess is called after the presenter's checkAccess request succeeds.
 */
interface CheckAccessView : CheckView {

    fun onSuccess()

}
