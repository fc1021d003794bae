/*
 * Describes one launch of the OAuth activity: which service, optional silent-auth info, optional
 * extra args, and whether the goal is auth or activation. It is written to a Serializer by
 * `serializeTo` and rebuilt by the CREATOR field, so it can travel inside an Intent. The order of
 * writes must match the order of reads exactly. Enums are stored by name, so renaming an enum
 * constant breaks reading previously written data. Equality and hashing cover all four fields,
 * with nulls hashing to 0.
 */
package com.vk.auth.oauth

import android.os.Bundle
import com.vk.auth.oauth.vk.VkStartArg
import com.vk.core.serialize.Serializer
import com.vk.silentauth.SilentAuthInfo

class VkOAuthRouterInfo(
    val oAuthService: VkOAuthService,
    val silentAuthInfo: SilentAuthInfo?,
    val args: Bundle?,
    val goal: VkOAuthGoal
) : Serializer.BaseSerializable() {

    /**
     * Field order here (service, silent info, args, goal) is the contract that
     * `createFromSerializer` reads back in the same sequence.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(oAuthService.name)
        s.writeStreamParcelable(silentAuthInfo)
        s.writeBundle(args)
        s.writeString(goal.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkOAuthRouterInfo) return false

        if (oAuthService != other.oAuthService) return false
        if (silentAuthInfo != other.silentAuthInfo) return false
        // Bundle does not override equals, so two separate Bundles with the same content compare
        // unequal here.
        if (args != other.args) return false
        if (goal != other.goal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = oAuthService.hashCode()
        result = 31 * result + (silentAuthInfo?.hashCode() ?: 0)
        result = 31 * result + (args?.hashCode() ?: 0)
        result = 31 * result + goal.hashCode()
        return result
    }

    override fun toString(): String {
        return "VkOAuthRouterInfo(oAuthService=$oAuthService, silentAuthInfo=$silentAuthInfo, " +
                "args=$args, goal=$goal)"
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkOAuthRouterInfo> =
            object : Serializer.Creator<VkOAuthRouterInfo> {
                // `valueOf` throws IllegalArgumentException for an unknown name, and `!!` throws
                // when a string was written as null.
                override fun createFromSerializer(s: Serializer): VkOAuthRouterInfo = VkOAuthRouterInfo(
                    oAuthService = VkOAuthService.valueOf(s.readString()!!),
                    silentAuthInfo = s.readStreamParcelable(SilentAuthInfo::class.java.classLoader),
                    args = s.readBundle(VkStartArg::class.java.classLoader),
                    goal = VkOAuthGoal.valueOf(s.readString()!!)
                )

                override fun newArray(size: Int): Array<VkOAuthRouterInfo?> = arrayOfNulls(size)
            }
    }
}
