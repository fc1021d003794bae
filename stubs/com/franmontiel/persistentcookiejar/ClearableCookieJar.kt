// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar), which no
// registry that the build uses serves: a cookie jar that keeps cookies in memory and in preferences.
package com.franmontiel.persistentcookiejar

import okhttp3.CookieJar

interface ClearableCookieJar : CookieJar {
    /** Drops the session cookies and keeps the persisted ones. */
    fun clearSession()

    /** Drops every cookie, in memory and persisted. */
    fun clear()
}
