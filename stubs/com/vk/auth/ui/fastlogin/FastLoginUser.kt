// Stand-in (stubs/) for the VK sign-in SDK's FastLoginUser (not served): a user the fast-login view offers; the
// built fast-login state only keeps and parcels it.
package com.vk.auth.ui.fastlogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FastLoginUser : Parcelable
