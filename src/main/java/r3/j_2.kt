package r3

// Cicerone's navigator holder under the name that the navigation API imports: routing.Navigator is
// the holder under the name that the components return, with the short calls that the screens make.
typealias j_2 = routing.Navigator
