package androidx.lifecycle

// LiveData under the short name that the state holders import.
typealias A_2<T> = LiveData<T>
