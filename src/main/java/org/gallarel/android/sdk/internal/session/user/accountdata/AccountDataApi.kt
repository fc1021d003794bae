package org.gallarel.android.sdk.internal.session.user.accountdata

/** Retrofit interface of the account data endpoints; its callers use none of its calls yet. */
interface AccountDataApi
