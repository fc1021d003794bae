// Stand-in (stubs/): VK superapp core's API error (not in the first commit), which the code check's handlers receive.
package com.vk.superapp.core.errors

open class CommonApiError(throwable: Throwable) : CommonError(throwable)
