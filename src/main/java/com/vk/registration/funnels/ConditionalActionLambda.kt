package com.vk.registration.funnels

/**
 * Класс исполняет действие [action], только если трекинг воронок включен
 */
private class ConditionalActionLambda(
    private val action: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // Checked on each call rather than at construction, so later changes to tracking take
        // effect.
        if (RegistrationFunnelsTracker.isTrackingEnabled()) {
            action()
        }
    }
}
