// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar), which no
// registry that the build uses serves: the in-memory side of the jar.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        for (cookie in cookies) {
            this.cookies[key(cookie)] = cookie
        }
    }

    override fun clear() {
        cookies.clear()
    }

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()

    private fun key(cookie: Cookie): String =
        (if (cookie.secure) "https://" else "http://") + cookie.domain + cookie.path + "|" + cookie.name
}
