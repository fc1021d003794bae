package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CreatorListReader {
  /**
   * Appends one element read by the creator and returns index + count for the caller's loop.
   */
  public static int readCreatorList(
      Parcelable.Creator creator,
      Parcel source,
      ArrayList output,
      int index,
      int count) {
    output.add(creator.createFromParcel(source));
    return index + count;
  }

  // the same read under the other names that the DTOs call
  public static int readInto(Parcelable.Creator creator, Parcel source, ArrayList output, int index, int count) {
    return readCreatorList(creator, source, output, index, count);
  }
  public static int readItem(Parcelable.Creator creator, Parcel source, ArrayList output, int index, int count) {
    return readCreatorList(creator, source, output, index, count);
  }
  public static int readNext(Parcelable.Creator creator, Parcel source, ArrayList output, int index, int count) {
    return readCreatorList(creator, source, output, index, count);
  }
  public static int reads(Parcelable.Creator creator, Parcel source, ArrayList output, int index, int count) {
    return readCreatorList(creator, source, output, index, count);
  }
}
