// Stand-in (stubs/): the VK sign-in SDK's kinds of password request that the first commit lacks (plain, full-screen,
// migration); the router tells them apart only, so they carry nothing.
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer

class SimpleAskPasswordData : AskPasswordData() {
    override fun serializeTo(s: Serializer) {}
}

class FullscreenAskPasswordData : AskPasswordData() {
    override fun serializeTo(s: Serializer) {}
}

class MigrationPasswordData : AskPasswordData() {
    override fun serializeTo(s: Serializer) {}
}
