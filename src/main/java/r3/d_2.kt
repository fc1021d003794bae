package r3

// Cicerone under the name that the navigation module imports: routing.RepositoryResult wraps it
// under the short member names that the module calls.
typealias d_2<T> = routing.RepositoryResult<T>
