package app.network.gson

// The network module's Gson factory under the name that the Kotlin module imports.
typealias GsonFactory = app.network.json.GsonFactory
