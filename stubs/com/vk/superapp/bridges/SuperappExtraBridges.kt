// Stand-in for the VK mini-app SDK's bridge types that the global bridge holders (SuperappBridgeHelper.kt)
// name and the first commit lacks: UI router, sharing, games, music and games marker bridges. No
// member of them is called by the built code.
package com.vk.superapp.bridges

interface SuperappUiRouterBridge

interface SharingBridge

interface GamesBridge

interface MusicBridge

interface GamesMarkerBridge
