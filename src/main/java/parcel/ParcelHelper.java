package parcel;

import common.Preconditions;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelHelper {
    /**
     * Unmarshall a class that implements the {@link SafeParcelable} interface from a byte array.
     *
     * @param data    a byte array.
     * @param creator a creator for an object that implements {@link SafeParcelable}.
     * @param <T>     the type of the {@link SafeParcelable} object.
     * @return an object that implements {@link SafeParcelable}.
     */
    @NonNull
    public static <T extends SafeParcelable> T unmarshall(@NonNull byte[] data, @NonNull Parcelable.Creator<T> creator) {
        // The creator is checked up front; data gets no such check and is dereferenced by
        // data.length below.
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the position at the end of the copied bytes, so rewind before the
        // creator starts reading.
        parcel.setDataPosition(0);
        T parcelable = creator.createFromParcel(parcel);
        // The object is fully built before the parcel goes back to the pool, so nothing reads from
        // it after recycle.
        parcel.recycle();
        return parcelable;
    }

    /**
     * Read a {@link SafeParcelable} object from an Intent extra field.
     *
     * @param intent the Intent object
     * @param name   the name of the key-value mapping
     * @param creator the {@link SafeParcelable} object creator
     * @param <T>     the type of the {@link SafeParcelable} object.
     * @return The stored SafeParcelable object, or null if the field cannot be found.
     */
    public static <T extends SafeParcelable> T readParcelableFromIntent(@NonNull Intent intent, @NonNull String name, @NonNull Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(name);
        // A missing extra yields null, not an empty object.
        if (byteArrayExtra == null) {
            return null;
        }
        return unmarshall(byteArrayExtra, creator);
    }
}
