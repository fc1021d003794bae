// Stand-in for VK's mini-app SDK (not served): registers the JS bridges' DI components in the application's
// context. Of the first commit's bridge components (di.scoped.Injectable, superapp.js.bridge.BridgeHolder,
// app.bridge.Host, app.masks.component.ComponentHolder) only Injectable compiles; the others are listed.
package com.vk.superapp.js.bridges.di.factories

import di.scoped.Injectable
import diconfig.ComponentRegistry

object ComponentsInstaller {
    fun registerAll(registry: ComponentRegistry) {
        registry.register(Injectable::class, Injectable.createFactory())
    }
}
