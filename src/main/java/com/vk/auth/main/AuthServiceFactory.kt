/*
 * Declares one call that builds an AuthService from an Android Context and a service string.
 */
package com.vk.auth.main

import android.content.Context

interface AuthServiceFactory {

    fun createService(context: Context, service: String): AuthService
}
