/*
 * Subclasses the AndroidX FileProvider without adding or changing any behavior.
 */
package ru.galrenix.appdating.utils

import androidx.core.content.FileProvider

class DatingFileProvider: FileProvider()
