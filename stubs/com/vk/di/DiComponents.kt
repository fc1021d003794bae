// Stand-in for VK's DI library (not served): DiComponents, the form in which the sign-in core looks a
// component up in a DI context; the lookup is the kit's DiContainer.
package com.vk.di

import com.vk.di.context.DiContext
import kotlin.reflect.KClass
import markers.BaseMarker

object DiComponents {
    fun <T : BaseMarker> getComponent(context: DiContext, type: KClass<T>): T = DiContainer.obtainComponent(context, type)
}
