package org.gallarel.android.sdk.internal.database.mapper

/** Stateless database mapper of the SDK graph; its callers use none of its members yet. */
class SimpleMapper
