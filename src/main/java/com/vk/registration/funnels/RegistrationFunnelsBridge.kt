package com.vk.registration.funnels

import android.content.Context

/**
 * Этот бридж используется, чтобы получить доступ к приложению
 */
interface RegistrationFunnelsBridge {
    /**
     * May return null, so callers must handle a missing id.
     */
    fun getAppId(context: Context): Int?
}
