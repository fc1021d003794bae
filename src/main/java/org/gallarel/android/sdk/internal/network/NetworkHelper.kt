package org.gallarel.android.sdk.internal.network

/** Network helper handed to the SDK's HTTP client module; its callers use none of its members yet. */
class NetworkHelper
