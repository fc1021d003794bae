/*
 * Exposes the URL store, and UrlsComponent inherits this method.
 */
package app.urls.di

import app.url.AppUrlStore

interface UrlsProvider {
    fun getUrlsConfig(): AppUrlStore
}
