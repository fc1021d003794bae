package org.gallarel.android.sdk.internal.session.pushers

/** Retrofit interface of the pusher endpoints; its callers use none of its calls yet. */
interface PushersApi
