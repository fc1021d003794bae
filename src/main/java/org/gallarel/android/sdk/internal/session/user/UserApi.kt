package org.gallarel.android.sdk.internal.session.user

/** Retrofit interface of the user endpoints; its callers use none of its calls yet. */
interface UserApi
