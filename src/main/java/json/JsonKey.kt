package json

// Gson's field-name annotation under the name that the DTOs import.
typealias JsonKey = com.google.gson.annotations.SerializedName
