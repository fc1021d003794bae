// Stand-in for the VK API SDK's log stripper (com.vk.api.sdk.utils.SecureInfoStripper), which no registry
// serves: holds the names of the fields to hide; no caller strips with it yet.
package com.vk.api.sdk.utils

class SecureInfoStripper(val rules: Set<String>) {
    companion object b {
        fun a(additionalRules: Set<String>): SecureInfoStripper = SecureInfoStripper(additionalRules)
    }
}
