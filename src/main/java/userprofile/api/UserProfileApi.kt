package userprofile.api

import app.di.registry.BaseFeature

/** The user profile feature as the registry keeps it, one component per user id. */
interface UserProfileApi : BaseFeature
