package com.vk.auth.main

/**
 * What a sign-in started from; the silent token exchange is told the source.
 */
data class AuthMetaInfo(val authType: SilentAuthSource)
