// Stand-in for the VK mini-app SDK's serial executor (com.vk.superapp.core.utils.SerialExecutor), which no
// registry serves: runs the tasks one after another, in order, on one thread of the JDK's executors.
package com.vk.superapp.core.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SerialExecutor : ExecutorService by Executors.newSingleThreadExecutor()
