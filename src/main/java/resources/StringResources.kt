package resources

/** The app's string ids, as the code names them. */
typealias StringResources = ru.galrenix.appdating.R.string
