package org.gallarel.android.sdk.internal.session.space

/** Retrofit interface of the space endpoints; its callers use none of its calls yet. */
interface SpaceApi
