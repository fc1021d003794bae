// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar), which no
// registry that the build uses serves: the in-memory side of the jar.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    /** Adds the cookies; one with the same name, domain and path replaces the one held. */
    fun addAll(cookies: Collection<Cookie>)

    fun clear()
}
