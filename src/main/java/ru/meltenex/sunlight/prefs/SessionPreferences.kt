package ru.meltenex.sunlight.prefs

import android.content.Context

/** The session's store; the session's own data lives in the classes that wrap it. */
class SessionPreferences(context: Context) : BasePreferences("session_preferences", context)
