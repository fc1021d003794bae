/*
 * Declares an empty final class with no members and no behavior.
 */
package org.gallarel.android.sdk.internal.di;

public final class ComponentHolder {
}
