package app.dialog2

// The app's string resources under the name that the dialog helpers read them by.
typealias DialogStrings = ru.galrenix.appdating.R.string
