/*
 * Each invocation builds a new AnonymousTokenProvider from the stored context and a fresh
 * AnonymousTokenSigner.
 */
package com.vk.auth.main

import android.content.Context
import app.service2.AnonymousTokenSigner
import com.vk.api.external.anonymous.AnonymousTokenProvider

internal class AnonymousTokenProviderFactory(private val context: Context) : () -> AnonymousTokenProvider {
    override fun invoke(): AnonymousTokenProvider {
        return AnonymousTokenProvider(
            context = context,
            signer = AnonymousTokenSigner()
        )
    }
}
