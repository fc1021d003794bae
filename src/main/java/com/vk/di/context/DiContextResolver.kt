/*
 * Maps Android owners (application, activity, fragment) and an ExperimentGate to DiContexts. Each
 * extension hands the receiver to an internal factory function and returns what that function
 * returns.
 */
package com.vk.di.context

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.vk.di.internal.activityFactory
import com.vk.di.internal.activityHostFactory
import com.vk.di.internal.applicationFactory
import com.vk.di.internal.fragmentHostFactory
import com.vk.di.internal.fragmentScopeFactory
import com.vk.di.internal.scopeContextFactory
import experiments.ExperimentGate

fun Application.applicationDiContext(): DiContext {
    return applicationFactory(this)
}

fun ComponentActivity.activityDiContext(): DiContext {
    return activityFactory(this)
}

fun Fragment.fragmentDiContext(): DiContext {
    return fragmentScopeFactory(this)
}

fun ComponentActivity.retainedActivityDiContext(): DiContext {
    return activityHostFactory(this)
}

fun Fragment.retainedFragmentDiContext(): DiContext {
    return fragmentHostFactory(this)
}

fun ExperimentGate.weakRefDiContext(): DiContext {
    return scopeContextFactory(this)
}

// The form in which the kit's callers name the application's context.
object DiContextResolver {
    /**
     * Same result as calling application.applicationDiContext().
     */
    fun applicationDiContext(application: Application): DiContext = application.applicationDiContext()
}
