package screens

// Cicerone's activity screen under the name that the screens' factories import.
typealias ActivityScreen = com.github.terrakok.cicerone.androidx.ActivityScreen
