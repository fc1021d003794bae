package org.gallarel.android.sdk.internal.session.sync

/** Retrofit interface of the sync endpoints; its callers use none of its calls yet. */
interface SyncApi
