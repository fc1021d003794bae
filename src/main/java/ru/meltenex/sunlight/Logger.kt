package ru.meltenex.sunlight

// The app's logger under the name that most callers import.
typealias Logger = Logger2

fun logException(tag: String?, throwable: Throwable?) = Logger2.logException(tag, throwable)
