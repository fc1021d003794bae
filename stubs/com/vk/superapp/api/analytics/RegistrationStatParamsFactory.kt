// Stand-in for the VK kit's RegistrationStatParamsFactory (not served): the statistics parameters and info
// that the registration's events carry; the sign-in callbacks drop them.
package com.vk.superapp.api.analytics

object RegistrationStatParamsFactory {
    @Volatile
    private var statParams: Any? = null

    @Volatile
    private var statInfo: Any? = null

    fun setStatParams(params: Any?) {
        statParams = params
    }

    fun setStatInfo(info: Any?) {
        statInfo = info
    }

    /** The factory itself, as the requests name it. */
    operator fun invoke(): RegistrationStatParamsFactory = this

    /** The parameters a request carries; the stand-in keeps none for requests. */
    fun d(): Map<String, String> = emptyMap()
}
