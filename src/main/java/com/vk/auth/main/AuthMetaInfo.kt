package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a sign-in started from; the silent token exchange is told the source (an OAuth service's name, none by default).
 */
@Parcelize
data class AuthMetaInfo(val authType: SilentAuthSource, val accessToken: String? = null, val service: String? = null) : Parcelable
