// Stand-in for VK's multi-account SDK (not served): the session manager, settings and account state that
// MultiAccountApi and its statistics name (under these names), each with the no-op form that the API's
// default implementation hands out; no other member is called.
package com.vk.superapp.multiaccount.api

interface RenreRelNavigation {
    companion object {
        fun noOp(): RenreRelNavigation = object : RenreRelNavigation {}
    }
}

interface ProfileAvatarStateProvider {
    companion object {
        fun noOp(): ProfileAvatarStateProvider = object : ProfileAvatarStateProvider {}
    }
}

interface ObreLixSearchRepository {
    companion object {
        fun empty(): ObreLixSearchRepository = object : ObreLixSearchRepository {}
    }
}
