package org.gallarel.android.sdk.internal.network

import android.content.Context

/** Connectivity helper of the SDK, made on the application context. */
class ConnectivityHelper(val context: Context)
