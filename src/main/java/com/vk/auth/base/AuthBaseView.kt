/*
 * Contract for an object bound to a screen view of type V: it takes the view, follows lifecycle
 * calls, saves state and answers activity results with a Boolean.
 */
package com.vk.auth.base

import android.content.Intent
import android.os.Bundle
import com.vk.auth.main.AuthStatSender

interface AuthBaseView<V : AuthBaseScreenView> {
    val screen: AuthStatSender.Screen
    fun attachView(view: V)
    fun start()
    fun stop()
    fun destroy()
    fun pause()
    fun resume()
    fun finish()
    fun saveState(outState: Bundle)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
