// Stand-in (stubs/): the VK mini-app library's bridge event names (no file holds them), those the files name.
package com.vk.superapp.js.bridge.events

enum class EventNames { AddToCommunity, AddToFavorites, AddToHomeScreen, AllowMessagesFromGroup }
