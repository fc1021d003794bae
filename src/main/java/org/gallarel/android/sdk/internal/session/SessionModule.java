/*
 * Empty class with no fields or methods.
 */
package org.gallarel.android.sdk.internal.session;

public final class SessionModule
{
}
