// Stand-in for the VK mini-app SDK's debug log screen (com.vk.superapp.logs.SuperappDebugLogsActivity), which
// no registry serves: shows the text of the log file that the kit's start handed to SuperappLogger, or a line
// that says there is none.
package com.vk.superapp.logs

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

class SuperappDebugLogsActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = SuperappLogger.logFile
        val text = if (file != null && file.isFile) file.readText() else "No logs"
        setContentView(ScrollView(this).apply { addView(TextView(this@SuperappDebugLogsActivity).apply { this.text = text }) })
    }
}
