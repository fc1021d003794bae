/*
 * Exposes the remote-config syncer that the cookie component provides.
 */
package app.cookie.component

import app.cookies.remoteconfig.RemoteConfigSyncer

interface CookieComponentApi {

    fun getCookieApi(): RemoteConfigSyncer
}
