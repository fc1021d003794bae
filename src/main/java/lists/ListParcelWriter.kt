package lists

// The parcel list writer under the name that some DTOs import.
typealias ListParcelWriter = app.parcel.ParcelListWriter
