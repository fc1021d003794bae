package org.gallarel.android.sdk.api.util

/** What the timeline's send calls answer: the send under way. */
interface c_2
