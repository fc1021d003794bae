/*
 * Supplies one default BridgeProvider whose createBridge ignores all three arguments and returns
 * BridgeView.Companion.empty(). The instance is built once in BridgeProviderHolder's init block.
 * Callers reach it through the companion's DEFAULT, which is the holder object itself, so
 * DEFAULT.provider always yields the same object.
 */
package app.bridge

import app.superapp.bridge.AppBridgeBase
import app.superapp.bridge.ObreLixSearchBoundary
import com.vk.superapp.base.js.bridge.b_2
import ui.BridgeView

interface BridgeProvider {
    fun createBridge(
        presenter: AppBridgeBase?,
        bridge: b_2,
        callback: ObreLixSearchBoundary?
    ): BridgeView

    object BridgeProviderHolder {
        val provider: BridgeProvider

        init {
            provider = object : BridgeProvider {
                override fun createBridge(
                    presenter: AppBridgeBase?,
                    bridge: b_2,
                    callback: ObreLixSearchBoundary?
                ): BridgeView {
                    return BridgeView.Companion.empty()
                }
            }
        }
    }

    companion object {
        val DEFAULT: BridgeProviderHolder = BridgeProviderHolder
    }
}
