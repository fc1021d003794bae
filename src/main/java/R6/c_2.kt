package R6

// Gson's field-name annotation under the name that the DTOs import.
typealias c_2 = com.google.gson.annotations.SerializedName
