/*
 * Creates a new MailSilentAuthInfoProvider for the given Context on each call, so it can serve as
 * a factory function.
 */
package com.vk.auth.oauth

import android.content.Context
import com.vk.oauth.mail.MailSilentAuthInfoProvider

private object MailSilentAuthInfoProviderFactory : (Context) -> MailSilentAuthInfoProvider {
    override fun invoke(context: Context) = MailSilentAuthInfoProvider(context)
}
