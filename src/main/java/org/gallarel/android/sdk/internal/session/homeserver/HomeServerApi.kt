package org.gallarel.android.sdk.internal.session.homeserver

/** Retrofit interface of the server capability endpoints; its callers use none of its calls yet. */
interface HomeServerApi
