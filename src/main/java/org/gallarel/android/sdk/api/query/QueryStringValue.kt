package org.gallarel.android.sdk.api.query

/** A condition on a string value, such as a state event's state key. */
sealed interface QueryStringValue {
    /** Any value matches. */
    object NoCondition : QueryStringValue
}
