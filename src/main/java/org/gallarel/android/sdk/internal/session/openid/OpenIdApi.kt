package org.gallarel.android.sdk.internal.session.openid

/** Retrofit interface of the OpenID token endpoints; its callers use none of its calls yet. */
interface OpenIdApi
