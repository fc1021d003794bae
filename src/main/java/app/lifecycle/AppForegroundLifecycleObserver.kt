/*
 * Declares no members; it only gives LifecycleObserver a narrower type that implementers share.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleObserver

interface AppForegroundLifecycleObserver : LifecycleObserver
