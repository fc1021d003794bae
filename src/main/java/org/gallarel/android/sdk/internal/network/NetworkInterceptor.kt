package org.gallarel.android.sdk.internal.network

/** Interceptor handed to the SDK's HTTP client module; its callers use none of its members yet. */
class NetworkInterceptor
