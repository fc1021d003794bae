// Stand-in (stubs/): the VK mini-app library's payments feature (no file holds it); only its order info is named.
package com.vk.superapp.browser.internal.bridges.js.features

class PaymentsFeature {
    class OrderInfo
}
