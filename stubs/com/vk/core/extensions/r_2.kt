// Stand-in for the VK core library's request helpers (shrunk name com.vk.core.extensions.r_2), which no
// registry serves: the API method that a request names in its "method" query parameter, if any.
package com.vk.core.extensions

import okhttp3.Request

object r_2 {
    fun a(request: Request): String? = request.url.queryParameter("method")
}
