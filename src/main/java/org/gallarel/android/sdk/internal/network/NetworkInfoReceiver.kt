package org.gallarel.android.sdk.internal.network

/** Receiver of network changes built by NetworkInfoReceiverFactory; its callers use none of its members yet. */
class NetworkInfoReceiver
