package json

// Gson's field-name annotation under the name that the DTOs import.
typealias FieldName = com.google.gson.annotations.SerializedName
