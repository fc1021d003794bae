// Stand-in for the VK mini-app SDK's ad bridge (com.vk.superapp.advertisement.bridges.DefaultSuperappAdBridge),
// an ad service that no registry serves: with no ad network to be had it serves no ads, as the kit's
// no-op provider does.
package com.vk.superapp.advertisement.bridges

import com.vk.superapp.bridges.NoOpAdBridgeProvider
import com.vk.superapp.bridges.SuperappAdBridgeProvider

class DefaultSuperappAdBridge : SuperappAdBridgeProvider by NoOpAdBridgeProvider()
