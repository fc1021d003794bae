package org.gallarel.android.sdk.internal.session.account

/** Retrofit interface of the account endpoints; its callers use none of its calls yet. */
interface AccountApi
