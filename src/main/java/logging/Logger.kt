package logging

// The app's log facade under the name that the recorder's files import.
typealias Logger = Logger2
