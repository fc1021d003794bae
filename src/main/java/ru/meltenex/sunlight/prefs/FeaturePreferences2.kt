package ru.meltenex.sunlight.prefs

import android.content.Context

/** The same feature settings as FeaturePreferences, under the name that the newer modules inject. */
class FeaturePreferences2(context: Context) : FeaturePreferences(context)
