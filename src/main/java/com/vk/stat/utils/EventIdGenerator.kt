/*
 * Yields the id plus one; without an id, a random value from 1001 to 10,000,000.
 */
package com.vk.stat.utils

import kotlin.random.Random

class EventIdGenerator {

    private val random by lazy { Random(System.currentTimeMillis()) }

    fun nextId(id: Int?): Int {
        return (id ?: random.nextInt(from = 1000, until = 10_000_000)) + 1
    }

    companion object
}
