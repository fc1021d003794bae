// Stand-in for the VK superapp core's Parcel helpers (com.vk.superapp.core.extensions), which no registry
// serves: a Boolean written into a Parcel as an int (1 or 0) and read back.
package com.vk.superapp.core.extensions

import android.os.Parcel

fun Parcel.writeBool(value: Boolean) {
    writeInt(if (value) 1 else 0)
}

fun Parcel.readBool(): Boolean = readInt() != 0
