package com.vk.auth.entername

/**
 * Calls the fragment's genderType on every invocation instead of caching it.
 */
private class GenderTypeProvider(
    private val receiver: EnterProfileFragment
) : () -> String {
    override operator fun invoke(): String {
        return receiver.genderType()
    }
}
