package ru.ixrenia.sdk.api.network.entities

/**
 * The feedback service's reply to posted answers.
 */
data class Answer(val message: String?)
