/*
 * Holds the current short profile, which may be null.
 */
package com.vk.auth.main

import app.profile.ProfileShortInfo

interface ProfileInfoStorage {
    var profileInfo: ProfileShortInfo?
}
