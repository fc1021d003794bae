/*
 * Exposes a ViewGroup's children through ViewGroupChildIterator.
 */
package com.vk.core.extensions

import android.view.View
import android.view.ViewGroup

fun ViewGroup.childIterator(): Iterator<View> = ViewGroupChildIterator(this)
