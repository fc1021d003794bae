// Stand-in (stubs/): the VK sign-in library's source of the sign-up terms text (not in the first commit): the
// library's terms string with the continue button's label, its links `service_terms` and `service_policy`.
package com.vk.auth.main

import android.content.Context
import resources.R

fun interface TermsTextDelegate {
    fun getTermsText(context: Context, buttonText: String): String

    companion object {
        fun create() = TermsTextDelegate { context, buttonText ->
            context.getString(R.string.vk_auth_sign_up_terms_new, buttonText)
        }
    }
}
