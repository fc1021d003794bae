/*
 * Defines a suspending logout call that returns a DataWrapper of Unit.
 */
package ru.meltenex.sunlight.logout.repository

import ru.meltenex.sunlight.network.model.DataWrapper

interface LogoutRepository {
    suspend fun logout(): DataWrapper<Unit>
}
