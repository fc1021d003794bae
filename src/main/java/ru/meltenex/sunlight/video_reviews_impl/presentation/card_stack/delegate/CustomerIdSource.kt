package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

interface CustomerIdSource {
    /**
     * Suspends; returns a customer id derived from the one passed in.
     */
    suspend fun resolveCustomerId(customerId: String): String
}
