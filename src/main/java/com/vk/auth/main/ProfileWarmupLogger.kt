/*
 * Writes a fixed message to WebLogger each time profile info arrives.
 */
package com.vk.auth.main

import app.profile.ProfileShortInfo
import com.vk.superapp.core.utils.WebLogger

val ProfileWarmupLogger: (ProfileShortInfo) -> Unit = {
    WebLogger.log("Profile Info was warmed up")
}
