/*
 * Country list entry holding one letter character, set at construction.
 */
package com.vk.auth.enterphone.choosecountry

internal class LetterItem(val letter: Char) : CountryListItem()
