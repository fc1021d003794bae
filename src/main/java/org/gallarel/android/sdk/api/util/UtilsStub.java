/*
 * Declares an empty final class with no fields or methods at all.
 */
package org.gallarel.android.sdk.api.util;

public final class UtilsStub {
}
