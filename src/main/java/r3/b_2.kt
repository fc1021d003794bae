package r3

// Cicerone's BackTo command under the name that the app's navigator matches on.
typealias b_2 = com.github.terrakok.cicerone.BackTo
