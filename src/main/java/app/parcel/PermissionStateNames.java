/*
 * Maps state 1 to granted and 2 to disabled; any other value throws NullPointerException.
 */
package app.parcel;

public final class PermissionStateNames {
  public static String describeState(int state) {
    switch (state) {
      case 1:
        return "granted";
      case 2:
        return "disabled";
      default:
        throw null;
    }
  }
}
