package app.parcel

// The parcel list writer under the name that some DTOs import.
typealias ParcelListWriter3 = ParcelListWriter
