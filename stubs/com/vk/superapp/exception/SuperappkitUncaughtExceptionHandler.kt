// Stand-in for the VK mini-app SDK's crash handler (com.vk.superapp.exception.SuperappkitUncaughtExceptionHandler),
// which no registry serves (its crash reports went to VK's servers): logs the crash and hands it on to
// the handler that was installed before it.
package com.vk.superapp.exception

import com.vk.auth.oauth.OAuthDependencies
import com.vk.superapp.core.utils.VKCLogger

class SuperappkitUncaughtExceptionHandler(
    private val dependencies: OAuthDependencies,
) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        VKCLogger.error("uncaught in ${dependencies.context.packageName}, thread ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
