package converter

// Retrofit's Gson converter under the name that the network module uses.
typealias GsonConverterProvider = retrofit2.converter.gson.GsonConverterFactory
