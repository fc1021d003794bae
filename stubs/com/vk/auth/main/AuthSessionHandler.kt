// Stand-in for the VK sign-in SDK's AuthSessionHandler (not served): what an app hands in to handle sign-in sessions; the config only keeps it.
package com.vk.auth.main

interface AuthSessionHandler {
    /** An account that the sign-in lists (types only: no built file reads one). */
    class User

    /** An account offered for a token exchange (types only). */
    class ExchangeUser
}
