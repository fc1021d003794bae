/*
 * Each call returns the bridge data of the superapp auth object from SuperappBridgeHelper.
 */
package com.vk.auth.main

import com.vk.superapp.bridges.SuperappBridgeHelper

internal object SuperappBridgeProvider : Function0<SuperappBridgeData?> {
    override fun invoke(): SuperappBridgeData = SuperappBridgeHelper.getSuperappAuth().getBridgeData()
}
