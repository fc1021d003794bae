package app.types.model

// The root of the type markers: kotlin-reflect's type marker under the name that these interfaces extend.
typealias TypeMarker = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
