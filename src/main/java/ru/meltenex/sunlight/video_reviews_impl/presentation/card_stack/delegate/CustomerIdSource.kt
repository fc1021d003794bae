package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

interface CustomerIdSource {
    /**
     * Suspends; returns the label of the distance to the customer, or null when it is not known.
     */
    suspend fun loadToUserDistance(customerId: String): String?
}
