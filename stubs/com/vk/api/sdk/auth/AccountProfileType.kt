// Stand-in for the VK API SDK's AccountProfileType (not served): the kind of profile that signs in,
// carried as its int code (a(code) gives null for an unknown code).
package com.vk.api.sdk.auth

enum class AccountProfileType(val code: Int) {
    NORMAL(0);

    companion object {
        fun a(code: Int): AccountProfileType? = values().firstOrNull { it.code == code }
    }
}
