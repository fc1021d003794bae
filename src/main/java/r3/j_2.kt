package r3

// Cicerone's navigator holder under the name that the navigation API imports (see routing.Navigator).
typealias j_2 = routing.Navigator
