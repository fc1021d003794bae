// Stand-in (stubs/): the VK sign-in SDK's AuthActionsDelegate (not in the first commit): the sign-in host that runs the
// sign-up's and sign-in's authorizations that the sign-up strategy hands it.
package com.vk.auth.main

import authresult.AuthResult
import io.reactivex.rxjava3.core.Observable

interface AuthActionsDelegate {
    fun onSignUp(sid: String, signUpData: SignUpData, authObservable: Observable<AuthResult>)

    fun onAuth(authObservable: Observable<AuthResult>)
}
