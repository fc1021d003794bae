// Stand-in for the VK sign-in SDK's feature flags of the sign-in library, under the name Realm (not served): the builder only takes its default.
package com.vk.auth.main

class Realm private constructor() {
    companion object {
        private val DEFAULT = Realm()

        fun getDefault(): Realm = DEFAULT
    }
}
