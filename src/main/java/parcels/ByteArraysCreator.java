package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator that rebuilds a ObreLixSearchBoundary from a SafeParcel container
 * holding five byte-array fields.
 */
public final class ByteArraysCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(final Parcel inputParcel) {
        // Returns the end position of this object's data, so the loop below stops at its own
        // boundary and not the parcel's end.
        final int parcelContainerPosition = SafeParcelReader.validateObjectHeader(inputParcel);
        byte[] buildVersionCodeBytes = null;
        byte[] buildFingerprintBytes = null;
        byte[] languageCodeBytes = null;
        byte[] timeMsBytes = null;
        byte[] timezoneOffsetMinsBytes = null;

        // Fields may come in any order and any may be missing; a missing field stays null in the
        // result.
        while (inputParcel.dataPosition() < parcelContainerPosition) {
            final int fieldDescriptor = SafeParcelReader.readHeader(inputParcel);
            final int fieldIdentifier = SafeParcelReader.getFieldId(fieldDescriptor);

            switch (fieldIdentifier) {
                case 2:{
                    buildVersionCodeBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;}
                case 3:{
                    buildFingerprintBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;}
                case 4:{
                    languageCodeBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;}
                case 5:{
                    timeMsBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;}
                case 6:{
                    timezoneOffsetMinsBytes = SafeParcelReader.createByteArray(inputParcel, fieldDescriptor);
                    break;}
                // Unknown ids are skipped so that data holding extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(inputParcel, fieldDescriptor);
            }
        }

        // Throws if the reads overran the container end, so a malformed parcel fails here and does
        // not build a partial object.
        SafeParcelReader.ensureAtEnd(inputParcel, parcelContainerPosition);
        return new ObreLixSearchBoundary(buildVersionCodeBytes, buildFingerprintBytes, languageCodeBytes, timeMsBytes, timezoneOffsetMinsBytes);
    }

    @Override
    public final Object[] newArray(final int arraySize) {
        return new ObreLixSearchBoundary[arraySize];
    }
}
