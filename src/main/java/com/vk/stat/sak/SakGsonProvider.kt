/*
 * Serves as the lazy initializer for SAK Gson, creating it through SakGsonFactory.
 */
package com.vk.stat.sak

import com.google.gson.Gson
import com.vk.stat.sak.scheme.SakGsonFactory

internal object SakGsonProvider : () -> Gson {
    override fun invoke(): Gson = SakGsonFactory.createGson()
}
