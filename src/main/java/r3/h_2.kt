package r3

// Cicerone's Forward command under the name that the app's navigator matches on.
typealias h_2 = com.github.terrakok.cicerone.Forward
