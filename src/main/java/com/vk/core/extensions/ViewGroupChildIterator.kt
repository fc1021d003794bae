package com.vk.core.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Walks the children of [group] in order, reading the child count on each step.
 */
class ViewGroupChildIterator(private val group: ViewGroup) : Iterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw NoSuchElementException()
}
