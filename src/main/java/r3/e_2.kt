package r3

// Cicerone's Command command under the name that the app's navigator matches on.
typealias e_2 = com.github.terrakok.cicerone.Command
