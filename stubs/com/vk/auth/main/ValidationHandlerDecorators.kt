// Stand-in for the VK sign-in SDK's validation handler decorators (com.vk.auth.main.ValidationHandlerDecorator,
// VkAuthValidationHandlerDecorator), which no registry serves: they wrap the handler that the API config is
// given and add nothing, as no validation is rebuilt.
package com.vk.auth.main

class ValidationHandlerDecorator(val decorated: Any)

class VkAuthValidationHandlerDecorator(val decorated: Any)
