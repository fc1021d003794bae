package app.checks

// The list views' bounds checks under the name that app.collections imports.
typealias IndexChecks = app.collections.checks.IndexChecks
