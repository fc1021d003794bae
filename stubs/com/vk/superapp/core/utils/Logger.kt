// Stand-in for VK's mini-app SDK (not served): the logger that the kit's debug settings may give; the
// libraries' log (VKCLogger, also named WebLogger) hands it each line beside the platform log.
package com.vk.superapp.core.utils

fun interface Logger {
    fun log(priority: Int, message: String, throwable: Throwable?)
}
