package appevents

/**
 * Marks the application as the listener of app-wide events; it adds no members of its own.
 */
interface AppEventListener
