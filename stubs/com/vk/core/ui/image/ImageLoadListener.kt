// Stand-in (stubs/): VK's image library's load listener (not served): told when a controller's image loads or fails.
package com.vk.core.ui.image

interface ImageLoadListener {
    fun onSuccess()
    fun onFailure(throwable: Throwable)
}
