/*
 * Contract for one cache file: check it, delete it, or obtain it.
 */
package ru.meltenex.sunlight.abtest.data

import java.io.File

interface AbTestsCache {

    fun exists2(): Boolean

    fun delete(): Unit

    fun getFile(): File
}
