// Stand-in (stubs/): the VK sign-in SDK's avatar picker (not in the first commit): the system's picture picker,
// whose answer comes back to the fragment (it offers no delete).
package com.vk.auth.avatarpicker

import android.content.Intent
import androidx.fragment.app.Fragment

object AuthAvatarPickerActivity {
    fun startForResult(fragment: Fragment, requestCode: Int, enableDelete: Boolean) =
        fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
}
