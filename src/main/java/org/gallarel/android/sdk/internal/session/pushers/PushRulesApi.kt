package org.gallarel.android.sdk.internal.session.pushers

/** Retrofit interface of the push rule endpoints; its callers use none of its calls yet. */
interface PushRulesApi
