package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListReader {
  /**
   * Reads one element per call and returns the next loop index, position plus size.
   */
  public static int readCreatorInto(
      Parcelable.Creator creator,
      Parcel source,
      ArrayList output,
      int position,
      int size) {
    output.add(creator.createFromParcel(source));
    return position + size;
  }

  // the same read under the other names that the DTOs call
  public static int readElement(Parcelable.Creator creator, Parcel source, ArrayList output, int position, int size) {
    return readCreatorInto(creator, source, output, position, size);
  }
  public static int readItem(Parcelable.Creator creator, Parcel source, ArrayList output, int position, int size) {
    return readCreatorInto(creator, source, output, position, size);
  }
  public static int readListCreator(Parcelable.Creator creator, Parcel source, ArrayList output, int position, int size) {
    return readCreatorInto(creator, source, output, position, size);
  }
  public static int readNext(Parcelable.Creator creator, Parcel source, ArrayList output, int position, int size) {
    return readCreatorInto(creator, source, output, position, size);
  }
}
