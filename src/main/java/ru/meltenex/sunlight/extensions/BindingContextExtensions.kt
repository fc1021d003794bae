/*
 * Exposes a binding's Context by reading it from the binding's root view.
 */
package ru.meltenex.sunlight.extensions

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.rootContext: Context
    get() = root.context
