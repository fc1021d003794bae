package parcels

// The parcel list writer under the name that the widget DTOs import.
typealias ParcelListWriter = app.parcel.ParcelListWriter
