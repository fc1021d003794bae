// Stand-in for VK's session management SDK (not served): a session of the account store, of which the
// authorized ones are what the session repository filters.
package com.vk.superapp.sessionmanagment.api.domain

sealed class Session {
    class AuthorizedSession : Session()
}
