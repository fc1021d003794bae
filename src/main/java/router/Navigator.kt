package router

// The navigator holder under the name that the base activity imports.
typealias Navigator = routing.Navigator
