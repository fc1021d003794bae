package com.vk.auth

// Supplies the tracked value of the given registration element on demand.
internal class RegistrationValueProvider(
    private val element: RegistrationTrackingElement
) : Function0<String?> {
    /**
     * Read at call time and never null, since element.value is non-null.
     */
    override fun invoke() = element.value
}
