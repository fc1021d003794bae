package ru.meltenex.sunlight.extensions

/** The device's local time as the signed requests carry it, e.g. 2024-05-01T12:30:00+03:00. */
fun currentLocalTime(): String = ClientIdProvider.getLocalTime()
