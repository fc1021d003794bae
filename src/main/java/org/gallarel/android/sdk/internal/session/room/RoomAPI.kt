package org.gallarel.android.sdk.internal.session.room

/** Retrofit interface of the room endpoints; its callers use none of its calls yet. */
interface RoomAPI
