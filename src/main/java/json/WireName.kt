package json

// Gson's field-name annotation under the name that the DTOs import.
typealias WireName = com.google.gson.annotations.SerializedName
