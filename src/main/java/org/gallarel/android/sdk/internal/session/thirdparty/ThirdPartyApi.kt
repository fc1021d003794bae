package org.gallarel.android.sdk.internal.session.thirdparty

/** Retrofit interface of the third-party protocol endpoints; its callers use none of its calls yet. */
interface ThirdPartyApi
