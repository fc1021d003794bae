// Stand-in for the VK sign-in SDK's SignUpRouter (not served): the sign-up screens that ask for data.
package com.vk.auth.main

interface SignUpRouter {
    enum class DataScreen { PHONE, NAME, PASSWORD, AGREEMENT }
}
