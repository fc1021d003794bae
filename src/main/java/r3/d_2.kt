package r3

// Cicerone itself under the name that the navigation module imports.
typealias d_2<T> = com.github.terrakok.cicerone.Cicerone<T>
