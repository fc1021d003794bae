// Stand-in (stubs/): the VK sign-in library's statistics sender (not in the first commit): the screens it names.
package com.vk.auth.main

interface AuthStatSender {
    enum class Screen { UNKNOWN, LOGIN, PHONE, VERIFICATION, VERIFICATION_ASK_NUMBER, PHONE_CODE }

    fun sendError(throwable: Throwable)

    fun sendValidated()

    fun onSignUpSuccess() {}

    fun onSignUpError(throwable: Throwable) {}

    fun onExistingProfileChosen() {}

    fun onNewProfileChosen() {}
}
