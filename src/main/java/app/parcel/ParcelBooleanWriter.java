package app.parcel;

import android.os.Parcel;

public final class ParcelBooleanWriter {
  // writes the marker first, then the value as 1 or 0
  public static void writeBoolean(Parcel dest, int flags, Boolean value) {
    dest.writeInt(flags);
    dest.writeInt(value.booleanValue() ? 1 : 0);
  }
}
