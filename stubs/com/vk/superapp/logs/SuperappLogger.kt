// Stand-in for the VK mini-app SDK's file logger (com.vk.superapp.logs.SuperappLogger), which no registry
// serves: keeps the app and log file that the kit's start hands in and whether logging is on; the log
// lines themselves go to the platform log through VKCLogger.
package com.vk.superapp.logs

import android.app.Application
import com.vk.superapp.core.utils.VKCLogger
import java.io.File

object SuperappLogger {
    @Volatile
    var logFile: File? = null
        private set

    @Volatile
    var isEnabled: Boolean = false
        private set

    fun init(application: Application, appId: String, appName: String, logFile: File, isEnabled: Boolean) {
        this.logFile = logFile
        this.isEnabled = isEnabled
        if (isEnabled) VKCLogger.i("superapp kit started in ${application.packageName}: $appName ($appId)")
    }
}
