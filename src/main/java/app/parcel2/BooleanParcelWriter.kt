package app.parcel2

// The nullable boolean writer under the name that some DTOs import.
typealias BooleanParcelWriter = app.parcel.ParcelBooleanWriter
