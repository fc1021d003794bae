/*
 * Builds and caches three per-fragment contexts in the fragment's DiContextHolder.
 * getOrCreateFragmentActivityDiContext owns FragmentMarker and dies at the fragment's onDestroy.
 * getOrCreateFragmentDiContext owns RetainedFragmentMarker and lives until the holder is cleared.
 * getOrCreateRetainedFragmentDiContext owns FragmentViewMarker and dies with the fragment's view.
 * The first two take a parent fragment's context when one exists and fall back to the activity's
 * context otherwise.
 */
package com.vk.di.context

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import markers.BaseMarker
import markers.FragmentMarker
import markers.FragmentViewMarker
import markers.RetainedFragmentMarker

private val retainedFragmentComponents = listOf<KClass<out BaseMarker>>(
    FragmentViewMarker::class,
)

private val fragmentComponents = listOf<KClass<out BaseMarker>>(
    FragmentMarker::class,
)

private val applicationComponents = listOf<KClass<out BaseMarker>>(
    RetainedFragmentMarker::class,
)

fun Fragment.getOrCreateFragmentActivityDiContext(
    diContextFactory: DiContextFactory,
): DiContext {
    val holder = ViewModelProvider(this, ContextViewModelFactory.getInstance()).get(DiContextHolder::class.java)
    if (holder.activityContext == null) {
        // A nested fragment uses its parent fragment's context; otherwise the activity's context
        // is used. requireActivity() throws if the fragment is not attached.
        val contexts = mutableListOf<DiContext>(
            parentFragment?.let { fragment ->
                fragment.fragmentDiContext()
            } ?: requireActivity().activityDiContext(),
            retainedFragmentDiContext(),
        )
        holder.activityContext = diContextFactory.createDiContext(
            parentDiContexts = contexts,
            associatedComponents = fragmentComponents,
        )
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    holder.activityContext!!.destroy()
                    // Emptying the slot lets a later call build a new context.
                    holder.activityContext = null
                }
            },
        )
    }
    return holder.activityContext!!
}

fun Fragment.getOrCreateFragmentDiContext(
    diContextFactory: DiContextFactory,
): DiContext {
    val holder = ViewModelProvider(this, ContextViewModelFactory.getInstance()).get(DiContextHolder::class.java)
    if (holder.fragmentContext == null) {
        holder.fragmentContext = diContextFactory.createDiContext(
            parentDiContexts = listOf(parentFragment?.let { it.retainedFragmentDiContext() } ?: requireActivity().retainedActivityDiContext()),
            associatedComponents = applicationComponents,
        )
        // The holder has only one callback slot, and this function is the one here that fills it.
        holder.clearCallback = {
            holder.fragmentContext!!.destroy()
        }
    }
    return holder.fragmentContext!!
}

fun Fragment.getOrCreateRetainedFragmentDiContext(
    diContextFactory: DiContextFactory,
): DiContext {
    val holder = ViewModelProvider(this, ContextViewModelFactory.getInstance()).get(DiContextHolder::class.java)
    if (holder.retainedContext == null) {
        holder.retainedContext = diContextFactory.createDiContext(
            parentDiContexts = listOf(fragmentDiContext()),
            associatedComponents = retainedFragmentComponents,
        )
        // viewLifecycleOwner throws when the fragment has no view, so the first call must come
        // while the view exists.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    holder.retainedContext!!.destroy()
                    holder.retainedContext = null
                }
            },
        )
    }
    return holder.retainedContext!!
}
