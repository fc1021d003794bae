// Stand-in for the VK API SDK's AccountProfileType (not served): the kind of profile that signs in.
package com.vk.api.sdk.auth

enum class AccountProfileType { NORMAL }
