package com.vk.auth.main

// Forwards the callback to the action only when it is an AuthEventListener2.
internal class CallbackDispatcher(private val action: (AuthEventListener2) -> Unit) : (AuthEventListener) -> Unit {
    override fun invoke(cb: AuthEventListener) {
        // Any other listener type falls through with no effect and no error.
        when (cb) {
            is AuthEventListener2 -> action(cb)
        }
    }
}
