/*
 * Base class for mappers whose map call switches to the io dispatcher before running the
 * subclass's doMap.
 */
package ru.meltenex.sunlight.mapper

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext

abstract class CoroutineIOMapper<T, R>(private val dispatchersProvider: DispatchersProvider) {

    suspend fun map(entity: T): R = withContext(dispatchersProvider.io) { doMap(entity) }

    protected abstract suspend fun doMap(entity: T): R
}
