package r3

// Cicerone under the name that the navigation module imports (see routing.RepositoryResult).
typealias d_2<T> = routing.RepositoryResult<T>
