/*
 * Gives an image's width-to-height ratio; 1 when null or a side is zero.
 */
package ru.meltenex.sunlight.network.model

val Image?.ratio: Float
    get() {
        return if (this != null && width != 0 && height != 0) {
            width.toFloat() / height
        } else 1f
    }
