package app.navigator

// The install and retention tracker that the analytics provider hands out, under the name that it
// imports.
typealias Navigator = analytics.events2.Navigator
