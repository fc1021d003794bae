package resources

// The string resources under the name that the context helpers read them by.
typealias StringResources = resources.R.string
