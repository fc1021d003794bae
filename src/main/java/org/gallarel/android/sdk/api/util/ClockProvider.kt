package org.gallarel.android.sdk.api.util

/** Clock of the SDK, handed to the secret storing utils; its callers use none of its members yet. */
class ClockProvider
