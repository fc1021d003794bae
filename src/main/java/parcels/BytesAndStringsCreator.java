package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator for ObreLixSearchResult: three byte-array fields plus a string array
 * under field id 5.
 */
public final class BytesAndStringsCreator implements Parcelable.Creator {



    @Override
    public final Object createFromParcel(final Parcel inputParcel) {
        // The end position returned here bounds the loop, so reading never runs into data that
        // follows this object.
        final int parcelContainerPosition = SafeParcelReader.validateObjectHeader(inputParcel);
        byte[] buildVersionCodeBytes = null;
        byte[] buildFingerprintBytes = null;
        byte[] languageCodeBytes = null;
        String[] countryCodeArray = null;

        // Fields are matched by id, not position, so their order does not matter; absent ones stay
        // null.
        while (inputParcel.dataPosition() < parcelContainerPosition) {
            final int fieldDescriptor = SafeParcelReader.readHeader(inputParcel);
            final int fieldIdentifier = SafeParcelReader.getFieldId(fieldDescriptor);

            switch (fieldIdentifier) {
                case 2:
                    buildVersionCodeBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;
                case 3:
                    buildFingerprintBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;
                case 4:
                    languageCodeBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;
                case 5:
                    countryCodeArray = SafeParcelReader.createStringArray(inputParcel, fieldDescriptor);
                    break;
                // Skipping unknown ids keeps reading working when extra fields are present.
                default:
                    SafeParcelReader.skipUnknownField(inputParcel, fieldDescriptor);
            }
        }

        // Rejects a parcel whose field reads ran past the declared end.
        SafeParcelReader.ensureAtEnd(inputParcel, parcelContainerPosition);
        return new ObreLixSearchResult(buildVersionCodeBytes, buildFingerprintBytes, languageCodeBytes, countryCodeArray);
    }

    @Override
    public final Object[] newArray(final int arraySize) {
        return new ObreLixSearchResult[arraySize];
    }
}
