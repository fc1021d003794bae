package app.parcel;

public final class StringHashHelper {
  /**
   * One step of a hashCode chain; value must be non-null, and overflow wraps silently, e.g. (5 +
   * 2) * 31 = 217.
   */
  public static int combineStringHash(String value, int current, int prime) {
    return (value.hashCode() + current) * prime;
  }

  // the same step under the name that some DTOs call
  public static int combine(String value, int current, int prime) {
    return combineStringHash(value, current, prime);
  }
}
