// Stand-in for VK's SDK (not served): the object that holds the kit's bridges as the VK sign-in core reads
// them (superappAuth, superappApi.account, superappApi.authState,
// superappAnalytics); the kit sets them before use.
package com.vk.superapp.bridges

import app.profile.ProfileShortInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object SuperappBridgeHelper {
    lateinit var superappAuth: SuperappAuthBridge

    lateinit var superappApi: Api

    lateinit var superappAnalytics: SuperappAnalyticsBridge

    interface Api {
        val account: Account
        val authState: AuthState
    }

    interface Account {
        fun getProfileInfo(): Single<ProfileShortInfo>

        fun syncSettings(settings: List<String>): Observable<Boolean>
    }

    interface AuthState {
        fun observe(): Observable<Boolean>
    }
}
