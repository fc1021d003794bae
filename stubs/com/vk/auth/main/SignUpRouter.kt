// Stand-in for the VK sign-in SDK's SignUpRouter (not served): the sign-up screens that ask for data, the phone
// screen (for a session's sid, if any) and support.
package com.vk.auth.main

interface SignUpRouter {
    enum class DataScreen { PHONE, NAME, PASSWORD, AGREEMENT }

    fun openEnterPhone(sid: String? = null)

    fun openSupport(supportReason: AuthRouter)
}
