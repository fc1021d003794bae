/*
 * Creates a JsBridgeHandler from an optional AppBridgeBase presenter, a b_2 and a function that
 * supplies a Context. The companion keeps one shared factory that ignores every argument and
 * returns JsBridgeHandler.noOp().
 */
package superapp.js.bridge

import bridges.JsBridgeHandler
import appbridge.AppBridgeBase

import android.content.Context

import com.vk.superapp.base.js.bridge.b_2

interface BridgeFactory {
    companion object DefaultFactoryHolder {
        private val noOpFactory: BridgeFactory = object : BridgeFactory {
            override fun createBridge(
                presenter: AppBridgeBase?,
                bridge: b_2,
                contextProvider: () -> Context
            ): JsBridgeHandler = JsBridgeHandler.noOp()
        }

        fun getNoOpFactory(): BridgeFactory = noOpFactory
    }

    fun createBridge(
        presenter: AppBridgeBase?,
        bridge: b_2,
        contextProvider: () -> Context
    ): JsBridgeHandler
}
