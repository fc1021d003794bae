/*
 * Builds and caches two DI contexts per activity in a DiContextHolder ViewModel from the shared
 * ContextViewModelFactory. The context from getOrCreateRetainedDiContext has the activity's
 * retainedActivityDiContext() as its parent and is destroyed on the activity's onDestroy. The
 * context from getOrCreateActivityDiContext has the application context as its parent and stays in
 * the holder until the ViewModel is cleared. Repeat calls return the cached context.
 */
package com.vk.di.context

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import markers.ActivityMarker
import markers.BaseMarker
import markers.RetainedActivityMarker

/**
 * Marker classes owned by the context that getOrCreateRetainedDiContext builds.
 */
private val retainedComponents = listOf<KClass<out BaseMarker>>(
    ActivityMarker::class,
)

/**
 * Marker classes owned by the context that getOrCreateActivityDiContext builds.
 */
private val activityComponents = listOf<KClass<out BaseMarker>>(
    RetainedActivityMarker::class,
)

fun ComponentActivity.getOrCreateRetainedDiContext(
    diContextFactory: DiContextFactory,
): DiContext {
    // Every call on the same activity gets the same holder from its ViewModelStore.
    val holder = ViewModelProvider(this, ContextViewModelFactory.getInstance()).get(DiContextHolder::class.java)
    // Creates the context, and registers the observer, only when the slot is empty.
    if (holder.activityContext == null) {
        holder.activityContext = diContextFactory.createDiContext(
            parentDiContexts = listOf(
                retainedActivityDiContext(),
            ),
            associatedComponents = retainedComponents,
        )
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    holder.activityContext!!.destroy()
                    // Emptying the slot lets a later call build a fresh context instead of
                    // returning a destroyed one.
                    holder.activityContext = null
                }
            },
        )
    }
    return holder.activityContext!!
}

fun ComponentActivity.getOrCreateActivityDiContext(
    diContextFactory: DiContextFactory,
): DiContext {
    val holder = ViewModelProvider(this, ContextViewModelFactory.getInstance()).get(DiContextHolder::class.java)
    if (holder.fragmentContext == null) {
        holder.fragmentContext = diContextFactory.createDiContext(
            parentDiContexts = listOf(application.applicationDiContext()),
            associatedComponents = activityComponents,
        )
        // Runs from the holder's onCleared, not on onDestroy.
        holder.clearCallback = {
            holder.fragmentContext!!.destroy()
        }
    }
    return holder.fragmentContext!!
}
