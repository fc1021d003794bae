package r3

// Cicerone's navigator holder under the name that the navigation API imports.
typealias j_2 = com.github.terrakok.cicerone.NavigatorHolder
