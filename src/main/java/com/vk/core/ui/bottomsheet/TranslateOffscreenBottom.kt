/*
 * Shifts the group down by its current height, e.g. height 600 gives translationY 600f.
 */
package com.vk.core.ui.bottomsheet

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class TranslateOffscreenBottom(private val group: ViewGroup) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        group.translationY = group.height.toFloat()
    }
}
