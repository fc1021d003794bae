/*
 * Contract for objects that release their resources or running work on clear.
 */
package ru.meltenex.shared.core.mvvm.base

interface Clearable {
    fun clear()
}
