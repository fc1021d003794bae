// Stand-in (stubs/): the VK mini-app library's bridge responses (no file holds them): a response the bridge sends
// (JsBridgeResponse, shrunk a_2) and the client error it carries.
package com.vk.superapp.base.js.bridge

interface JsBridgeResponse

typealias a_2 = JsBridgeResponse

object Responses {
    class ClientError
}
