package ru.ixrenia.sdk.api.network.entities

/**
 * The set block of a field as the service sends it; nothing in the SDK reads its contents.
 */
class Set
