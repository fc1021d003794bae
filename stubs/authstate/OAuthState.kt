// Stand-in (stubs/): the VK sign-in SDK's state of an outside service's OAuth sign-in (authstate.OAuthState), which no
// file holds: the sign-in state that the service's answer gave; buildResult is what the sign-in goes on with, the
// service's binding to another profile removed or kept.
package authstate

import auth.oauth.AuthState

class OAuthState(val authState: AuthState) {
    fun buildResult(removeBinding: Boolean) = Result(authState, removeBinding)

    class Result(val authState: AuthState, val removeBinding: Boolean)
}
