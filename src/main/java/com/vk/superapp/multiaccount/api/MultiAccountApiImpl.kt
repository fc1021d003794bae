/*
 * Each member is taken from its type's noOp factory when the instance is built.
 */
package com.vk.superapp.multiaccount.api

internal class MultiAccountApiImpl : MultiAccountApi {
    override val settings: ProfileAvatarStateProvider = ProfileAvatarStateProvider.noOp()
    override val sessionManager: RenreRelNavigation = RenreRelNavigation.noOp()
    override val stats: MultiAccountStatSender = MultiAccountStatSender.noOp
}
