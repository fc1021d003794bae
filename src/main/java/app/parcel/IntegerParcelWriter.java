package app.parcel;

import android.os.Parcel;

public final class IntegerParcelWriter {
  // writes the marker first, then the unboxed value
  public static void writeIntegerValue(Parcel dest, int flags, Integer value) {
    dest.writeInt(flags);
    dest.writeInt(value);
  }
}
