package com.vk.auth.oauth

import android.os.Bundle
import com.vk.auth.oauth.vk.VkStartArg
import com.vk.auth.passkey.PasskeyInfo

/**
 * Wraps start arguments and passkey data into Bundles under fixed keys, so the receiving side must
 * read them with the same keys.
 */
object OAuthBundles {

    fun createStartArgs(arg: VkStartArg): Bundle {
        // The capacity of 1 is only a size hint for the single entry stored below.
        val result = Bundle(1)
        result.putParcelable("vk_start_arg", arg)

        return result
    }

    fun createPasskeyArgs(data: PasskeyInfo): Bundle {
        val result = Bundle()
        result.putParcelable("bundle_passkey_web_auth_data", data)

        return result
    }
}
