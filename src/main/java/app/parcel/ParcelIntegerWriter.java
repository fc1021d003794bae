package app.parcel;

import android.os.Parcel;

public final class ParcelIntegerWriter {
  // writes the marker first, then the unboxed value
  public static void writeInteger(Parcel dest, int flags, Integer value) {
    dest.writeInt(flags);
    dest.writeInt(value);
  }
}
