package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a sign-in started from; the silent token exchange is told the source.
 */
@Parcelize
data class AuthMetaInfo(val authType: SilentAuthSource, val accessToken: String? = null) : Parcelable
