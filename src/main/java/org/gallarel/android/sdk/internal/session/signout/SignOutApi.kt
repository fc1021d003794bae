package org.gallarel.android.sdk.internal.session.signout

/** Retrofit interface of the sign-out endpoints; its callers use none of its calls yet. */
interface SignOutApi
