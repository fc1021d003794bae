package r3

// Cicerone's Back command under the name that the app's navigator matches on.
typealias a_2 = com.github.terrakok.cicerone.Back
