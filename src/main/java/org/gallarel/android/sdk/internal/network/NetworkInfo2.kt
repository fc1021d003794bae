package org.gallarel.android.sdk.internal.network

import android.content.Context

/** Network state of the SDK, made on the application context. */
class NetworkInfo2(val context: Context)
