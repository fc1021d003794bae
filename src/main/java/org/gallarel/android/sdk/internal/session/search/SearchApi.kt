package org.gallarel.android.sdk.internal.session.search

/** Retrofit interface of the search endpoints; its callers use none of its calls yet. */
interface SearchApi
