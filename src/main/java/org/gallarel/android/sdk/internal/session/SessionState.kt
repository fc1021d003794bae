package org.gallarel.android.sdk.internal.session

/** State of one session, made anew by its factories; its callers use none of its members yet. */
class SessionState
