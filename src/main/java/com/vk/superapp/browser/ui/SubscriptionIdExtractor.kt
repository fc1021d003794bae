package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.EmbeddedUrl

/**
 * Reads the subscription id from an EmbeddedUrl with no checks.
 */
internal object SubscriptionIdExtractor {

    operator fun invoke(embeddedUrl: EmbeddedUrl) = embeddedUrl.subscriptionId

}
