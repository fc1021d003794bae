// Stand-in for the VK sign-in SDK's phone verification (Mail.ru's libverify) controller provider
// (com.vk.auth.verification.libverify.LibverifyControllerProviderImpl), which no registry serves: a
// verification service of its own is a sign-in service that can't be had, so each one it gives does nothing.
package com.vk.auth.verification.libverify

import android.content.Context
import com.vk.auth.main.AuthService
import com.vk.auth.main.AuthServiceFactory

class LibverifyControllerProviderImpl : AuthServiceFactory {
    override fun createService(context: Context, service: String): AuthService = object : AuthService {}
}
