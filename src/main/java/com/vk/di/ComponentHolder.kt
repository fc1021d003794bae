/*
 * Contract for finding a component by class and optional key.
 */
package com.vk.di

import kotlin.reflect.KClass
import markers.BaseMarker

interface ComponentHolder {
    fun <T: BaseMarker> findComponent(kClass: KClass<T>, componentKey: DiKey<*>?): T?
}
