/*
 * Models the screen states of the fast-login flow as a sealed hierarchy, where each state carries
 * the listener `State` value reported for it. Each state can also be written to and rebuilt from a
 * `Serializer`. Every subclass with fields overrides `serializeTo`, calls `super` first, then
 * writes its fields. Its `CREATOR` must read those fields back in exactly the same order and with
 * the same types. A mismatch shifts every later value.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.utils.VkAuthPhone
import com.vk.core.serialize.Serializer

sealed class FastLoginState private constructor(
    val state: VkFastLoginStateChangeListener.State
) : Serializer.BaseSerializable() {
    /**
     * The base writes nothing, so `Loading` serializes to no data at all and subclasses only
     * append their own fields.
     */
    override fun serializeTo(s: Serializer) = Unit

    object Loading : FastLoginState(VkFastLoginStateChangeListener.State.LOADING) {
        @JvmField
        val CREATOR: Serializer.Creator<Loading> = object : Serializer.Creator<Loading> {
            // Reads nothing and returns the single `Loading` object, so a restored `Loading` is
            // identical to the original.
            override fun createFromSerializer(s: Serializer): Loading = Loading

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class NoNeedData(
        val userInfo: FastLoginUserInfo?
    ) : FastLoginState(VkFastLoginStateChangeListener.State.NO_DATA) {
        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            // `userInfo` may be null, and the reader casts the result to the nullable type to
            // match.
            s.writeParcelable(userInfo)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<NoNeedData> = object : Serializer.Creator<NoNeedData> {
                override fun createFromSerializer(s: Serializer): NoNeedData {
                    return NoNeedData(
                        userInfo = s.readParcelable(FastLoginUserInfo::class.java.classLoader) as FastLoginUserInfo?
                    )
                }

                override fun newArray(size: Int): Array<NoNeedData?> = arrayOfNulls(size)
            }
        }
    }

    class LoadedUsers(
        val users: List<FastLoginUser>,
        var selectedUserIndex: Int,
        val disableTrackState: Boolean = false
    ) : FastLoginState(VkFastLoginStateChangeListener.State.LOADED_USERS) {
        /**
         * Throws if `selectedUserIndex` is outside `users`; the index is a `var` so the selection
         * can move without rebuilding the state.
         */
        val selectedUser: FastLoginUser
            get() = users[selectedUserIndex]

        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            // The write order is list, index, flag, and the reads in `createFromSerializer` follow
            // the same order.
            s.writeParcelableList(users)
            s.writeInt(selectedUserIndex)
            s.writeBoolean(disableTrackState)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<LoadedUsers> = object : Serializer.Creator<LoadedUsers> {
                override fun createFromSerializer(s: Serializer): LoadedUsers {
                    return LoadedUsers(
                        users = s.readParcelableList(FastLoginUser::class.java.classLoader)!!,
                        selectedUserIndex = s.readInt(),
                        disableTrackState = s.readBoolean()
                    )
                }

                override fun newArray(size: Int): Array<LoadedUsers?> = arrayOfNulls(size)
            }
        }
    }

    class ProvidedUser(
        val phone: String,
        val name: String?,
        val phoneMask: String?
    ) : FastLoginState(VkFastLoginStateChangeListener.State.PROVIDED_USER) {
        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            s.writeString(phone)
            s.writeString(name)
            s.writeString(phoneMask)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<ProvidedUser> = object : Serializer.Creator<ProvidedUser> {
                override fun createFromSerializer(s: Serializer): ProvidedUser {
                    return ProvidedUser(
                        phone = s.readString()!!,
                        name = s.readString(),
                        phoneMask = s.readString()
                    )
                }

                override fun newArray(size: Int): Array<ProvidedUser?> = arrayOfNulls(size)
            }
        }
    }

    data class EnterLogin(
        val phone: VkAuthPhone,
        val force: Boolean,
        val disableTrackState: Boolean = false,
        val isEmailAvailable: Boolean = false,
        val login: String = ""
    ) : FastLoginState(
        if (isEmailAvailable) {
            VkFastLoginStateChangeListener.State.ENTER_LOGIN
        } else {
            VkFastLoginStateChangeListener.State.ENTER_PHONE
        }
    ) {
        override fun serializeTo(s: Serializer) {
            super.serializeTo(s)
            s.writeParcelable(phone)
            s.writeBoolean(force)
            s.writeBoolean(disableTrackState)
            s.writeBoolean(isEmailAvailable)
            // `login` defaults to an empty string and is never null, which is why the reader
            // asserts it non-null.
            s.writeString(login)
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.Creator<EnterLogin> = object : Serializer.Creator<EnterLogin> {
                override fun createFromSerializer(s: Serializer): EnterLogin {
                    return EnterLogin(
                        phone = s.readParcelable<VkAuthPhone>(VkAuthPhone::class.java.classLoader)!! as VkAuthPhone,
                        force = s.readBoolean(),
                        disableTrackState = s.readBoolean(),
                        isEmailAvailable = s.readBoolean(),
                        login = s.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<EnterLogin?> = arrayOfNulls(size)
            }
        }
    }
}
