package com.vk.superapp.core.utils

// The mini-app library's log under the name its browser code uses; it is the libraries' VKCLogger.
typealias WebLogger = VKCLogger
