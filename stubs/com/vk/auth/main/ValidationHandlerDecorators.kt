// Stand-in for the VK sign-in SDK's validation handler decorator (com.vk.auth.main.VkAuthValidationHandlerDecorator),
// which no registry serves: it hands every call to the handler it wraps, as no validation is rebuilt. The outer
// decorator the API config names is the first commit's VkSDKValidationHandlerDecorator.
package com.vk.auth.main

import com.vk.api.sdk.p_2

typealias ValidationHandlerDecorator = VkSDKValidationHandlerDecorator

class VkAuthValidationHandlerDecorator(decorated: p_2) : p_2 by decorated
