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
    /** The state's current value (sentValue reads it). */
    val value: Analytics

    companion object {
        fun empty(): ObreLixSearchRepository = object : ObreLixSearchRepository {
            override val value = Analytics.empty()
        }
    }
}

/** A value of the account state and whether it has been sent. */
class Analytics(val isSent: Boolean) {
    companion object {
        fun empty(): Analytics = Analytics(false)
    }
}

/** How the account switcher is opened: its options (SwitcherLauncher's `from`). */
class SwitcherConfig {
    class Options
}
