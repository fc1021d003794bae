package base

// Cicerone's router under the name that the app's router extends.
typealias BaseHolder = com.github.terrakok.cicerone.Router
