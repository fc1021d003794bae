/*
 * Describes what the player loads: External carries a remote URL plus the cache and user agent
 * used to fetch it.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.player

import com.google.android.exoplayer2.upstream.cache.SimpleCache

sealed class PlayerContent(private val url: String) {
    abstract fun getUrl(): String

    data class External(
        private val url: String,
        val simpleCache: SimpleCache,
        val userAgent: String,
    ) : PlayerContent(url) {

        override fun getUrl(): String = url
    }
}
