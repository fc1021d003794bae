package r3

// Cicerone's Replace command under the name that the app's navigator matches on.
typealias k_2 = com.github.terrakok.cicerone.Replace
