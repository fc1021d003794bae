// Stand-in for the VK mini-app SDK's image models under their shrunk names (com.vk.superapp.api.dto.app.n_2,
// an image in several sizes, and o_2, one size of it), which no registry serves: the sizes as the
// mappers build them, handed on in parcels.
package com.vk.superapp.api.dto.app

import android.os.Parcel
import android.os.Parcelable

/** One size of an image: its address and its width and height in pixels. */
class o_2(val url: String, val width: Int, val height: Int) : Parcelable {
    /** The image's address. */
    fun b(): String = url

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<o_2> {
        override fun createFromParcel(parcel: Parcel): o_2 = o_2(parcel.readString().orEmpty(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<o_2?> = arrayOfNulls(size)
    }
}

/** An image in the sizes it is given in. */
class n_2(private val images: List<o_2>) : Parcelable {
    /** The sizes, in the order given. */
    fun c(): List<o_2> = images

    /** The widest size. */
    val image: o_2? get() = images.maxByOrNull { it.width }

    /** The smallest size at least [width] pixels wide, else the widest. */
    fun getSize(width: Int): o_2? = images.sortedBy { it.width }.let { sizes -> sizes.firstOrNull { it.width >= width } ?: sizes.lastOrNull() }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(images)
    }

    companion object CREATOR : Parcelable.Creator<n_2> {
        override fun createFromParcel(parcel: Parcel): n_2 = n_2(parcel.createTypedArrayList(o_2).orEmpty())
        override fun newArray(size: Int): Array<n_2?> = arrayOfNulls(size)
    }
}
