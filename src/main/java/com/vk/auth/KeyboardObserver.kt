/*
 * Stores one keyboard callback per parent ViewGroup and registers it with KeyboardInsetsTracker,
 * so a layout can switch between keyboard-shown and hidden configurations with animated
 * transitions. attachListener must come before notifyKeyboardState or tracker events can reach a
 * parent. detachListener unregisters the callback and drops it from the map.
 */
package com.vk.auth

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.vk.auth.utils.KeyboardInsetsTracker

internal object KeyboardObserver {

    /**
     * Keyed by parent, so each parent has at most one stored callback.
     */
    private val callbacks = mutableMapOf<ViewGroup, KeyboardCallback>()

    /**
     * Applies the current keyboard state at once, with no transition and no requestLayout. It does
     * nothing if the parent was never attached.
     */
    fun notifyKeyboardState(parent: ViewGroup) {
        val callback = callbacks[parent]
        if (KeyboardInsetsTracker.isKeyboardShown()) {
            callback?.withKeyboardConfig?.invoke(KeyboardInsetsTracker.keyboardHeight)
        } else {
            callback?.withoutKeyboardConfig?.invoke()
        }
    }

    fun attachListener(
        parent: ViewGroup,
        withKeyboardConfig: (Int) -> Unit,
        withoutKeyboardConfig: () -> Unit
    ) {
        KeyboardCallback(parent, withKeyboardConfig, withoutKeyboardConfig).also {
            callbacks[parent] = it
            KeyboardInsetsTracker.addObserver(it)
        }
    }

    fun detachListener(parent: ViewGroup) {
        val callback = callbacks[parent]
        // Unregistering first stops the tracker from calling back into a detached parent.
        callback?.let { KeyboardInsetsTracker.removeObserver(it) }
        callbacks.remove(parent)
    }

    internal class KeyboardCallback(
        private val parent: ViewGroup,
        val withKeyboardConfig: (Int) -> Unit,
        val withoutKeyboardConfig: () -> Unit
    ) : KeyboardInsetsTracker.KeyboardListener {

        /**
         * beginDelayedTransition must run before the config change so the old layout is captured
         * and the fade and bounds change animate over 300 ms.
         */
        override fun onKeyboardShown(keyboardHeight: Int) {
            val transitionSet =
                TransitionSet().apply {
                    addTransition(Fade())
                    addTransition(ChangeBounds())
                    interpolator = DecelerateInterpolator()
                    duration = 300
                }
            TransitionManager.beginDelayedTransition(parent, transitionSet)
            withKeyboardConfig(keyboardHeight)
            // Forces a layout pass so the new configuration is measured and the transition can
            // run.
            parent.requestLayout()
        }

        override fun onKeyboardHidden() {
            // Hiding uses the default transition, not the 300 ms decelerating set used when
            // showing.
            TransitionManager.beginDelayedTransition(parent)
            withoutKeyboardConfig()
            parent.requestLayout()
        }
    }
}
