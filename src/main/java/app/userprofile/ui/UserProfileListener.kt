package app.userprofile.ui

import app.userprofile.listener.AvatarListener
import app.userprofile.listener.FormListener
import app.userprofile.listener.ProfileActionListener
import app.userprofile.listener.UnblockListener
import app.userprofile.listener.VideoActionListener

/**
 * Aggregates every callback the profile items need, so one object can be passed to all delegates.
 */
interface UserProfileListener :
    ProfileActionListener,
    AvatarListener,
    UnblockListener,
    VideoActionListener,
    FormListener
