package org.gallarel.android.sdk.internal.database.mapper

import com.squareup.moshi.Moshi

/** Maps stored JSON content through the SDK's Moshi. */
class JsonContentMapper(val moshi: Moshi)
