/*
 * Parcelable subtype that adds one shared non-null sentinel string constant, NULL.
 */
package parcel;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SafeParcelable extends Parcelable {
    @NonNull
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
