package org.gallarel.android.sdk.internal.session.profile

/** Retrofit interface of the profile endpoints; its callers use none of its calls yet. */
interface CatalogLabel
