/*
 * Carries edited fast-login profile data (names, phone, flags, avatar bitmap and optional extras)
 * and serializes it field by field. The private constructor is called here only from CREATOR,
 * which rebuilds an instance by reading the fields back in the same order.
 */
package com.vk.auth.main

import android.graphics.Bitmap
import android.os.Bundle
import com.vk.core.serialize.Serializer

class VkFastLoginModifyInfo private constructor(
    private val firstName: String,
    val lastName: String,
    val phone: String,
    val middleName: String?,
    private val flags: Int,
    val avatar: Bitmap,
    private val extras: Bundle?
) : Serializer.StreamParcelableAdapter() {

    /**
     * Fields go out in the order createFromSerializer reads them; reordering either side misaligns
     * every later field.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(firstName)
        s.writeString(lastName)
        s.writeString(phone)
        s.writeString(middleName)
        s.writeInt(flags)
        s.writeParcelable(avatar)
        s.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR = object : Serializer.Creator<VkFastLoginModifyInfo> {

            override fun createFromSerializer(s: Serializer): VkFastLoginModifyInfo {
                // firstName, lastName, phone and avatar must be present; a null for any of them
                // makes checkNotNull throw IllegalStateException, while middleName and extras may
                // be null.
                val firstName: String = checkNotNull(s.readString())
                val lastName: String = checkNotNull(s.readString())
                val phone = checkNotNull(s.readString())
                val middleName = s.readString()
                val flags = s.readInt()
                val avatar = checkNotNull(s.readParcelable<Bitmap>(Bitmap::class.java.classLoader))
                val extras = s.readBundle(Bundle::class.java.classLoader)
                return VkFastLoginModifyInfo(firstName, lastName, phone, middleName, flags, avatar, extras)
            }

            override fun newArray(size: Int) = arrayOfNulls<VkFastLoginModifyInfo?>(size)
        }
    }
}
