/*
 * Declares an empty final class with no fields or methods at all.
 */
package org.gallarel.android.sdk.api.securestorage;

public final class SecureStorageUtilsStub {
}
