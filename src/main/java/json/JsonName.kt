package json

// Gson's field-name annotation under the name that the DTOs import.
typealias JsonName = com.google.gson.annotations.SerializedName
