/*
 * Each call reads the current settings from the superapp bridge API.
 */
package com.vk.auth.main

import com.vk.superapp.bridges.SuperappBridgeHelper

val BridgeSettingsProvider = {
    SuperappBridgeHelper.superappApi.settings()
}
