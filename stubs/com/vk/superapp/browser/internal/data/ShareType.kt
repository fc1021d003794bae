// Stand-in (stubs/): the VK mini-app library's share targets (no file holds them), answered to the page as "type".
package com.vk.superapp.browser.internal.data

enum class ShareType { NATIVE, SMS, INSTAGRAM }
