package org.gallarel.android.sdk.internal.session.call

/** Retrofit interface of the TURN server endpoints; its callers use none of its calls yet. */
interface TurnServerApi
