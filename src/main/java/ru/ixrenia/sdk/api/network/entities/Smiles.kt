package ru.ixrenia.sdk.api.network.entities

/**
 * The five smiles of a smile field, from angry (zero) to in love (four); any may be absent.
 */
data class Smiles(
    val zero: Smile?,
    val one: Smile?,
    val two: Smile?,
    val three: Smile?,
    val four: Smile?
)

/**
 * One smile option; its value is the score it stands for, set by its position in the form.
 */
data class Smile(var value: Int = 0)
