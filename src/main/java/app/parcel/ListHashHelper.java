/*
 * Adds the list's hash to current, then multiplies by prime.
 */
package app.parcel;

import java.util.List;

public final class ListHashHelper {
  public static int combineListHash(List value, int current, int prime) {
    return (value.hashCode() + current) * prime;
  }
}
