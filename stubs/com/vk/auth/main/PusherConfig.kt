// Stand-in for the VK sign-in SDK's extra sign-in settings, under the name PusherConfig (not served): the builder only takes its default.
package com.vk.auth.main

class PusherConfig private constructor() {
    companion object {
        private val DEFAULT = PusherConfig()

        fun getDefault(): PusherConfig = DEFAULT
    }
}
