package ru.meltenex.sunlight.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The install day of a first-install time in milliseconds, as "yyyy-MM-dd" in the device's zone:
 * the form that InstallRetentionTracker parses back.
 */
fun formatInstallTime(installTime: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(installTime))
