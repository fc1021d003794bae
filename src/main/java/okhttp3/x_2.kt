package okhttp3

// OkHttp's request under the name that the result types import.
typealias x_2 = Request
