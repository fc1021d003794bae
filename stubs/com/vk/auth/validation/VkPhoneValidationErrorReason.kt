// Stand-in for the VK sign-in SDK's VkPhoneValidationErrorReason (not served): why a phone check ended without a confirmed phone.
package com.vk.auth.validation

enum class VkPhoneValidationErrorReason { API, CANCEL_ROUTER, LATER, LOGOUT, SUCCESS, UNLINK }
