// Stand-in for the VK API SDK's default logger (shrunk name com.vk.api.sdk.utils.log.a_2), which no
// registry serves: the log level and tag that the API config carries; nothing reads them here.
package com.vk.api.sdk.utils.log

class a_2(val logLevel: Lazy<Any?>, val tag: String)
